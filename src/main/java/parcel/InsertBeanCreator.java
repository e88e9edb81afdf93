/*
 * Parcelable creator that rebuilds an InsertBean from a parcel, rejecting a null parcel through a
 * Kotlin null check, and allocates InsertBean arrays of the requested size.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.welveno.android.ad.repository.model.InsertBean;

public final class InsertBeanCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        return new InsertBean(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new InsertBean[size];
    }
}
