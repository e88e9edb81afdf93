/*
 * Binds always-address or search-history beans to INSERT OR REPLACE statements for Room's
 * insertion adapter, with createQuery and bind both switching on the construction-time variant.
 * Room prepares the SQL once and calls bind for each inserted entity, so the placeholder order in
 * bind must match the column list in the query.
 */
package app.util;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welveno.map.db.daobase.AppDatabase;
import com.welveno.map.db.table.AlwaysAddressBean;
import com.welveno.map.db.table.SearchHistoryBean;

// Variant 0 inserts always-address rows, any other variant inserts search-history rows.
public final class BeanInsertAdapter extends EntityInsertionAdapter {
    /**
     * Objects of the other bean type fail the unchecked cast in bind with ClassCastException.
     */
    public final int variant;
    public final Object owner;

    public BeanInsertAdapter(Object owner, AppDatabase appDatabase, int variant) {
        super(appDatabase);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
        switch (this.variant) {
            case 0: {
                AlwaysAddressBean bean = (AlwaysAddressBean) obj;
                if (bean.getPoiId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, bean.getPoiId());
                }
                if (bean.getSearchName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, bean.getSearchName());
                }
                if (bean.getSearchAddress() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, bean.getSearchAddress());
                }
                supportSQLiteStatement.bindDouble(4, bean.getLat());
                supportSQLiteStatement.bindDouble(5, bean.getLng());
                // is_check is stored as 1 or 0 because SQLite has no boolean type.
                supportSQLiteStatement.bindLong(6, bean.is_check() ? 1 : 0);
                supportSQLiteStatement.bindLong(7, bean.getType());
                // nullif in the SQL turns an id of 0 into NULL, so the id column receives NULL
                // instead of 0; an id of 5 is inserted as 5 and replaces any row that conflicts
                // with it.
                supportSQLiteStatement.bindLong(8, bean.getId());
                return;
            }
            default: {
                SearchHistoryBean bean = (SearchHistoryBean) obj;
                if (bean.getPoiId() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, bean.getPoiId());
                }
                if (bean.getSearchName() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, bean.getSearchName());
                }
                if (bean.getSearchAddress() == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, bean.getSearchAddress());
                }
                supportSQLiteStatement.bindDouble(4, bean.getLat());
                supportSQLiteStatement.bindDouble(5, bean.getLng());
                // Search-history rows store travelType where always-address rows store is_check
                // and type, so this branch binds seven parameters instead of eight.
                supportSQLiteStatement.bindLong(6, bean.getTravelType());
                // A zero id gets the same nullif handling as in the always-address branch.
                supportSQLiteStatement.bindLong(7, bean.getId());
                return;
            }
        }
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0:
                // INSERT OR REPLACE deletes a conflicting existing row before inserting, so
                // re-inserting a bean with an existing id replaces it rather than failing.
                return "INSERT OR REPLACE INTO `always_address_table` (`poi_id`,`search_name`,`search_address`,`lat`,`lng`,`is_check`,`type`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            default:
                return "INSERT OR REPLACE INTO `search_history_table` (`poi_id`,`search_name`,`search_address`,`lat`,`lng`,`travelType`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
        }
    }
}
