/*
 * Room entity storing one card's name, number and type code per row.
 */
package com.welveno.map.db.table

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Keep
@Entity(tableName = "financial_card_info_table")
data class FinancialCardInfoBean(

    @ColumnInfo(name = "card_name") var cardName: String,
    @ColumnInfo(name = "card_number") var cardNumber: String,
    @ColumnInfo(name = "type") var type: Int,
) {
    /**
     * As a body property it is left out of data-class equality, and 0 lets Room generate the id on
     * insert.
     */
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var id: Int = 0
}
