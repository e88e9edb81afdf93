/*
 * Gives Room schema version 1 of four tables (financial_card_info_table, search_history_table,
 * light_table, always_address_table) and the hooks Room calls when opening the file.
 * createAllTables and dropAllTables run the DDL. onOpen attaches the connection to the
 * AppDatabase_Impl and starts its invalidation tracker. Each lifecycle hook forwards to the
 * callbacks registered on that database. onValidateSchema rebuilds the expected shape of every
 * table and compares it with what SQLite reports, so the DDL strings and the expected column lists
 * must change together.
 */
package app.db;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.welveno.map.db.daobase.AppDatabase_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class AppDatabaseOpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * The generated database this delegate serves; its connection and callback lists are read and
     * set through static accessors on AppDatabase_Impl.
     */
    public final AppDatabase_Impl database;

    public AppDatabaseOpenHelperDelegate(AppDatabase_Impl appDatabase_Impl) {
        // Schema version 1, which Room compares with the version stored in the file to decide
        // whether migrations are needed.
        super(1);
        this.database = appDatabase_Impl;
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Every statement uses IF NOT EXISTS, so a table that already exists in the file is left
        // as it is; each id column is an autoincrement primary key.
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `financial_card_info_table` (`card_name` TEXT NOT NULL, `card_number` TEXT NOT NULL, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `search_history_table` (`poi_id` TEXT NOT NULL, `search_name` TEXT NOT NULL, `search_address` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `travelType` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `light_table` (`city` TEXT NOT NULL, `cityCode` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `created_at` INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `always_address_table` (`poi_id` TEXT NOT NULL, `search_name` TEXT NOT NULL, `search_address` TEXT NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `is_check` INTEGER NOT NULL, `type` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row holding the schema identity hash, which is
        // compared on later opens to detect an on-disk schema that differs from this code.
        supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7388c4f1e1c6a2bb14f3572660b216e5')");
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Only the four entity tables are dropped; room_master_table stays.
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `financial_card_info_table`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `search_history_table`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `light_table`");
        supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `always_address_table`");
        // Registered callbacks hear of the destructive migration only after the drops; a null list
        // means none were registered and the loop is skipped.
        List list = AppDatabase_Impl.getCallbacks(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onDestructiveMigration(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Forwards creation of a fresh file to each registered callback; a null list skips the
        // loop.
        List list = AppDatabase_Impl.getCallbackList(this.database);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onCreate(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
        AppDatabase_Impl appDatabase_Impl = this.database;
        // The connection is stored on the database before the invalidation tracker is initialised
        // and before callbacks run, so both find it already attached.
        AppDatabase_Impl.setDatabase(appDatabase_Impl, supportSQLiteDatabase);
        appDatabase_Impl.internalInitInvalidationTracker(supportSQLiteDatabase);
        List list = AppDatabase_Impl.getCallbacksCopy(appDatabase_Impl);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ((RoomDatabase.Callback) it.next()).onOpen(supportSQLiteDatabase);
            }
        }
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Removes Room's FTS content-sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
    }

    @Override // androidx.room.RoomOpenHelper.Delegate
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase supportSQLiteDatabase) {
        // Each table is checked in turn. An expected TableInfo, built from its columns (name,
        // type, not-null, primary-key position, default), is compared with TableInfo.read of the
        // live table, and the first mismatch returns invalid with both descriptions. Foreign keys
        // and indices are expected to be empty.
        HashMap hashMap = new HashMap(4);
        hashMap.put("card_name", new TableInfo.Column("card_name", "TEXT", true, 0, null, 1));
        hashMap.put("card_number", new TableInfo.Column("card_number", "TEXT", true, 0, null, 1));
        hashMap.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        // Primary-key position 1 marks id as the only key column; 0 on the other columns means
        // they are not part of the key.
        hashMap.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        TableInfo tableInfo = new TableInfo("financial_card_info_table", hashMap, new HashSet(0), new HashSet(0));
        TableInfo read = TableInfo.read(supportSQLiteDatabase, "financial_card_info_table");
        if (!tableInfo.equals(read)) {
            return new RoomOpenHelper.ValidationResult(false, "financial_card_info_table(com.welveno.map.db.table.FinancialCardInfoBean).\n Expected:\n" + tableInfo + "\n Found:\n" + read);
        }
        HashMap hashMap2 = new HashMap(7);
        hashMap2.put("poi_id", new TableInfo.Column("poi_id", "TEXT", true, 0, null, 1));
        hashMap2.put("search_name", new TableInfo.Column("search_name", "TEXT", true, 0, null, 1));
        hashMap2.put("search_address", new TableInfo.Column("search_address", "TEXT", true, 0, null, 1));
        hashMap2.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        hashMap2.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        hashMap2.put("travelType", new TableInfo.Column("travelType", "INTEGER", true, 0, null, 1));
        hashMap2.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        TableInfo tableInfo2 = new TableInfo("search_history_table", hashMap2, new HashSet(0), new HashSet(0));
        TableInfo read2 = TableInfo.read(supportSQLiteDatabase, "search_history_table");
        if (!tableInfo2.equals(read2)) {
            return new RoomOpenHelper.ValidationResult(false, "search_history_table(com.welveno.map.db.table.SearchHistoryBean).\n Expected:\n" + tableInfo2 + "\n Found:\n" + read2);
        }
        HashMap hashMap3 = new HashMap(4);
        hashMap3.put("city", new TableInfo.Column("city", "TEXT", true, 0, null, 1));
        hashMap3.put("cityCode", new TableInfo.Column("cityCode", "TEXT", true, 0, null, 1));
        hashMap3.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // Unlike the other columns, created_at carries an expected default, CURRENT_TIMESTAMP,
        // mirroring the DEFAULT clause in createAllTables.
        hashMap3.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0, "CURRENT_TIMESTAMP", 1));
        TableInfo tableInfo3 = new TableInfo("light_table", hashMap3, new HashSet(0), new HashSet(0));
        TableInfo read3 = TableInfo.read(supportSQLiteDatabase, "light_table");
        if (!tableInfo3.equals(read3)) {
            return new RoomOpenHelper.ValidationResult(false, "light_table(com.welveno.map.db.table.LightBean).\n Expected:\n" + tableInfo3 + "\n Found:\n" + read3);
        }
        HashMap hashMap4 = new HashMap(8);
        hashMap4.put("poi_id", new TableInfo.Column("poi_id", "TEXT", true, 0, null, 1));
        hashMap4.put("search_name", new TableInfo.Column("search_name", "TEXT", true, 0, null, 1));
        hashMap4.put("search_address", new TableInfo.Column("search_address", "TEXT", true, 0, null, 1));
        hashMap4.put("lat", new TableInfo.Column("lat", "REAL", true, 0, null, 1));
        hashMap4.put("lng", new TableInfo.Column("lng", "REAL", true, 0, null, 1));
        hashMap4.put("is_check", new TableInfo.Column("is_check", "INTEGER", true, 0, null, 1));
        hashMap4.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        hashMap4.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        TableInfo tableInfo4 = new TableInfo("always_address_table", hashMap4, new HashSet(0), new HashSet(0));
        TableInfo read4 = TableInfo.read(supportSQLiteDatabase, "always_address_table");
        // This last check is inverted: reaching it means the first three tables matched, so a
        // match here returns valid with no message.
        if (tableInfo4.equals(read4)) {
            return new RoomOpenHelper.ValidationResult(true, null);
        }
        return new RoomOpenHelper.ValidationResult(false, "always_address_table(com.welveno.map.db.table.AlwaysAddressBean).\n Expected:\n" + tableInfo4 + "\n Found:\n" + read4);
    }
}
