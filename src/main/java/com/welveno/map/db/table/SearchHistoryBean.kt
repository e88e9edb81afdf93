/*
 * Room entity for one row of search_history_table, holding a place's poi id, name, address,
 * coordinates and travelType.
 */
package com.welveno.map.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "search_history_table")
data class SearchHistoryBean(
    @ColumnInfo(name = "poi_id") var poiId: String,
    @ColumnInfo(name = "search_name") var searchName: String,
    @ColumnInfo(name = "search_address") var searchAddress: String,
    @ColumnInfo(name = "lat") var lat: Double,
    @ColumnInfo(name = "lng") var lng: Double,

    @ColumnInfo(name = "travelType") var travelType: Int
) {
    /**
     * Kept out of the constructor and left at 0, so Room assigns the key on insert.
     */
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
