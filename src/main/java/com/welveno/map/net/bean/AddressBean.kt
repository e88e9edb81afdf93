/*
 * Carries an address (name, detail text, optional coordinates, poi id and an integer type) between
 * Android components as a Parcelable. writeToParcel and CREATOR must handle fields in the same
 * order: two strings, flagged lat, flagged lng, poiId, then type.
 */
package com.welveno.map.net.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * Des 地址 Bean
 */
@Keep
data class AddressBean(
    val addressName: String?,
    val addressDetail: String?,
    val lat: Double?,
    val lng: Double?,
    val poiId: String?,
    val type: Int = 0,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressName)
        parcel.writeString(addressDetail)
        // Nullable doubles are written as a presence flag followed by the value
        if (lat == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lat)
        }
        if (lng == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(lng)
        }
        parcel.writeString(poiId)
        // type defaults to 0 when the bean is built without it, but it is always written.
        parcel.writeInt(type)
    }

    /**
     * Zero means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddressBean> {
            // Reads in write order. The int before each double is 0 for null, and anything else
            // means a double follows. Changing either side alone misaligns every later field.
            override fun createFromParcel(parcel: Parcel): AddressBean? {
                return AddressBean(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<AddressBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
