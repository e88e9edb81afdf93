/*
 * Supplies the concrete Room database. It builds the SQLite open helper around
 * AppDatabaseOpenHelperDelegate, registers the four tables with the invalidation tracker, and
 * empties them in clearAllTables. It also creates each DAO lazily, once per database. The static
 * accessors and the public internalInitInvalidationTracker give the delegate, which lives in
 * another package, the RoomDatabase internals it needs while the database is created and opened.
 */
package com.welveno.map.db.daobase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.AppDatabaseOpenHelperDelegate;
import app.util.AlwaysAddressDao;
import app.util.AlwaysAddressDao_Impl;
import app.util.SearchHistoryDao;
import app.util.SearchHistoryDao_Impl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile for double-checked locking: a thread on the fast path sees either null or a fully
     * constructed DAO.
     */
    private volatile AlwaysAddressDao _alwaysAddressDao;
    private volatile SearchHistoryDao _searchHistoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The identity hash is the one createAllTables stores; it also stands in for the legacy hash.
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new AppDatabaseOpenHelperDelegate(this),
                "7388c4f1e1c6a2bb14f3572660b216e5", "7388c4f1e1c6a2bb14f3572660b216e5");
        // The file name comes from the builder's configuration; a null name gives an in-memory
        // database.
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps are empty. The table names
        // listed must match the entity tables, or observers are not told of writes to them.
        HashMap<String, String> shadowTablesMap = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, shadowTablesMap, viewTables,
                "financial_card_info_table", "search_history_table", "light_table", "always_address_table");
    }

    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes share one transaction: if any delete throws,
            // setTransactionSuccessful is skipped and endTransaction rolls every table back.
            super.beginTransaction();
            db.execSQL("DELETE FROM `financial_card_info_table`");
            db.execSQL("DELETE FROM `search_history_table`");
            db.execSQL("DELETE FROM `light_table`");
            db.execSQL("DELETE FROM `always_address_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs in the finally block, so it also follows a failed delete. The full checkpoint
            // moves the WAL pages into the main file before VACUUM shrinks it.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each DAO to the converter classes its implementation needs, so Room can check them
        // against the converters given to the builder.
        HashMap<Class<?>, List<Class<?>>> typeConvertersMap = new HashMap<>();
        typeConvertersMap.put(AlwaysAddressDao.class, AlwaysAddressDao_Impl.getRequiredConverters());
        typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
        return typeConvertersMap;
    }

    @Override
    public AlwaysAddressDao alwaysAddressDao() {
        // Lock-free fast path once the DAO exists. The second null check under the lock keeps two
        // racing threads from building two DAOs.
        if (_alwaysAddressDao != null) {
            return _alwaysAddressDao;
        }
        synchronized (this) {
            if (_alwaysAddressDao == null) {
                _alwaysAddressDao = new AlwaysAddressDao_Impl(this);
            }
            return _alwaysAddressDao;
        }
    }

    @Override
    public SearchHistoryDao searchHistoryDao() {
        // Same one-instance pattern as alwaysAddressDao.
        if (_searchHistoryDao != null) {
            return _searchHistoryDao;
        }
        synchronized (this) {
            if (_searchHistoryDao == null) {
                _searchHistoryDao = new SearchHistoryDao_Impl(this);
            }
            return _searchHistoryDao;
        }
    }

    // Public so the open-helper delegate, in another package, can start the tracker.
    @Override
    public void internalInitInvalidationTracker(SupportSQLiteDatabase db) {
        super.internalInitInvalidationTracker(db);
    }

    // Accessors the open-helper delegate uses for the protected fields of RoomDatabase.
    public static List<RoomDatabase.Callback> getCallbacks(AppDatabase_Impl database) {
        // All three accessors return the same mCallbacks list object, so a change made through one
        // shows in the others.
        return (List<RoomDatabase.Callback>) database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getCallbackList(AppDatabase_Impl database) {
        return (List<RoomDatabase.Callback>) database.mCallbacks;
    }

    public static List<RoomDatabase.Callback> getCallbacksCopy(AppDatabase_Impl database) {
        return (List<RoomDatabase.Callback>) database.mCallbacks;
    }

    public static void setDatabase(AppDatabase_Impl database, SupportSQLiteDatabase db) {
        // Sets mDatabase, the field RoomDatabase reads to tell whether the database is open.
        database.mDatabase = db;
    }
}
