/*
 * Gives Room bulk-delete SQL picked by the construction-time variant: all search history, search
 * history for one travel type, or all always-address rows.
 */
package app.util;

import androidx.room.SharedSQLiteStatement;

import com.welveno.map.db.daobase.AppDatabase;

public final class BeanDeleteStatement extends SharedSQLiteStatement {
    public final int variant;
    public final Object owner;

    public BeanDeleteStatement(Object owner, AppDatabase appDatabase, int variant) {
        super(appDatabase);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM search_history_table";
            case 1:
                // Variant 1 needs the travel type bound at index 1 before execution.
                return "DELETE FROM search_history_table where travelType =?";
            default:
                return "DELETE FROM always_address_table";
        }
    }
}
