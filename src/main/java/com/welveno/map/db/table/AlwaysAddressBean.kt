/*
 * Room entity for one saved place: POI id, name, address, coordinates, a check flag and a type
 * code.
 */
package com.welveno.map.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "always_address_table")
data class AlwaysAddressBean(

    @ColumnInfo(name = "poi_id") var poiId: String,
    @ColumnInfo(name = "search_name") var searchName: String,
    @ColumnInfo(name = "search_address") var searchAddress: String,
    @ColumnInfo(name = "lat") var lat: Double,
    @ColumnInfo(name = "lng") var lng: Double,
    @ColumnInfo(name = "is_check") var is_check: Boolean,
    @ColumnInfo(name = "type") var type: Int,
) {
    /**
     * It is declared outside the constructor, so equals, hashCode and copy ignore it, and a value
     * of 0 makes Room assign a new id on insert.
     */
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Int = 0
}
