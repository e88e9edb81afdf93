/*
 * Room entity for a city name and code, made Serializable so it can travel in a Bundle or Intent.
 */
package com.welveno.map.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Keep
@Entity(tableName = "light_table")
data class LightBean(

    @ColumnInfo(name = "city") var cityName: String,
    @ColumnInfo(name = "cityCode") var cityCode: String,

    ) : Serializable {

    /**
     * The Kotlin value starts at 0, and CURRENT_TIMESTAMP is only the column's schema default.
     * Like id, it is not part of equals.
     */
    @ColumnInfo(defaultValue = "CURRENT_TIMESTAMP", name = "created_at") var createdAt: Long = 0

    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Int = 0
}
