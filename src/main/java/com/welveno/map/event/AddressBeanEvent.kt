/*
 * Data class carrying a chosen address with its coordinates, poi id and type, made Parcelable by
 * hand so it can be passed through a Parcel.
 */
package com.welveno.map.event

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class AddressBeanEvent(
    val addressName: String?,
    val addressDetail: String?,
    val lat: Double?,
    val lng: Double?,
    val poiId: String?,

    val type: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Coordinates are nullable, so each is written as an int flag: 0 for null, or 1 followed by
     * the double. createFromParcel must read in this exact order.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(addressName)
        out.writeString(addressDetail)
        // For lat 31.2 and lng null, this writes 1, then 31.2, then 0.
        if (null == lat) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lat)
        }
        if (null == lng) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(lng)
        }
        out.writeString(poiId)
        out.writeInt(type)
    }

    companion object CREATOR: Parcelable.Creator<AddressBeanEvent> {

        // Reads the fields in the order written by writeToParcel; a 0 flag marks a null coordinate
        override fun createFromParcel(`in`: Parcel): AddressBeanEvent? {
            return AddressBeanEvent(
                `in`.readString(),
                `in`.readString(),
                if (`in`.readInt() == 0) null else `in`.readDouble(),
                if (`in`.readInt() == 0) null else `in`.readDouble(),
                `in`.readString(),
                `in`.readInt()
            )
        }

        /**
         * Returns an array of nulls for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<AddressBeanEvent?> {
            return arrayOfNulls(size)
        }
    }
}
