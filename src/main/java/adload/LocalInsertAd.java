/*
 * Wraps an InsertBean as an Ad for insert ads that come from the app's own data rather than from
 * the SDK. It has an empty id, no view and nothing to release; LocalInsertAdShower reads the bean
 * from it.
 */
package adload;

import android.view.View;

import com.welveno.android.ad.repository.model.InsertBean;

import kotlin.jvm.internal.Intrinsics;
import ad.init.Ad;

public final class LocalInsertAd implements Ad {
    public final InsertBean bean;

    public LocalInsertAd(InsertBean insertBean) {
        Intrinsics.checkNotNullParameter(insertBean, "adBean");
        this.bean = insertBean;
    }

    @Override // ad.init.Ad
    public final String getAdId() {
        return "";
    }

    @Override // ad.init.Ad
    public final void destroy() {
    }

    @Override // ad.init.Ad
    public final View getAdView() {
        return null;
    }
}
