/*
 * Binds entity fields to Room's delete-by-id and update statements, with createQuery and bind both
 * switching on the same construction-time variant so each placeholder gets the value its SQL
 * expects. Room prepares the SQL from createQuery and calls bind once for each entity passed to a
 * delete or update call.
 */
package app.util;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welveno.map.db.daobase.AppDatabase;
import com.welveno.map.db.table.AlwaysAddressBean;
import com.welveno.map.db.table.SearchHistoryBean;

// Variant 0 deletes and variant 1 updates always-address rows; any other variant deletes search-history rows.
public final class BeanDeleteUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    /**
     * Chooses both the SQL and the binding layout, so it must match the entity type later passed
     * to bind, which casts without checking.
     */
    public final int variant;
    public final Object owner;

    public BeanDeleteUpdateAdapter(Object owner, AppDatabase appDatabase, int variant) {
        super(appDatabase);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Variant 0 binds only the id for the delete; any other variant binds the nine update
     * parameters in the column order of the UPDATE text.
     */
    public final void bindBean(SupportSQLiteStatement supportSQLiteStatement, AlwaysAddressBean alwaysAddressBean) {
        switch (this.variant) {
            case 0:
                supportSQLiteStatement.bindLong(1, alwaysAddressBean.getId());
                return;
            default:
                // Null text values go through bindNull so the column receives SQL NULL.
                if (alwaysAddressBean.getPoiId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, alwaysAddressBean.getPoiId());
                }
                if (alwaysAddressBean.getSearchName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, alwaysAddressBean.getSearchName());
                }
                if (alwaysAddressBean.getSearchAddress() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, alwaysAddressBean.getSearchAddress());
                }
                supportSQLiteStatement.bindDouble(4, alwaysAddressBean.getLat());
                supportSQLiteStatement.bindDouble(5, alwaysAddressBean.getLng());
                // The boolean is stored as 1 or 0 because SQLite has no boolean type.
                supportSQLiteStatement.bindLong(6, alwaysAddressBean.is_check() ? 1 : 0);
                supportSQLiteStatement.bindLong(7, alwaysAddressBean.getType());
                // The id is bound twice: index 8 sets the id column and index 9 fills the WHERE
                // clause, so the matched row keeps its own id.
                supportSQLiteStatement.bindLong(8, alwaysAddressBean.getId());
                supportSQLiteStatement.bindLong(9, alwaysAddressBean.getId());
                return;
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.variant) {
            case 0:
                bindBean(supportSQLiteStatement, (AlwaysAddressBean) obj);
                return;
            case 1:
                bindBean(supportSQLiteStatement, (AlwaysAddressBean) obj);
                return;
            default:
                // The object must be a SearchHistoryBean here, or the cast throws
                // ClassCastException.
                supportSQLiteStatement.bindLong(1, ((SearchHistoryBean) obj).getId());
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                return "DELETE FROM `always_address_table` WHERE `id` = ?";
            case 1:
                // UPDATE OR ABORT makes a constraint conflict abort the statement, so the row
                // keeps its previous values.
                return "UPDATE OR ABORT `always_address_table` SET `poi_id` = ?,`search_name` = ?,`search_address` = ?,`lat` = ?,`lng` = ?,`is_check` = ?,`type` = ?,`id` = ? WHERE `id` = ?";
            default:
                return "DELETE FROM `search_history_table` WHERE `id` = ?";
        }
    }
}
