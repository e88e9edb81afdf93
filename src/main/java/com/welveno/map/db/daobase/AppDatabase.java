/*
 * Declares the Room database over four entity tables, at schema version 1 with no exported schema
 * file, and declares DAOs for two of those tables. AppDatabase_Impl supplies the method bodies,
 * and getInstance passes the lookup to AppDatabaseHolder.
 */
package com.welveno.map.db.daobase;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.db.AppDatabaseHolder;
import app.util.AlwaysAddressDao;
import app.util.SearchHistoryDao;

import com.welveno.map.db.table.AlwaysAddressBean;
import com.welveno.map.db.table.FinancialCardInfoBean;
import com.welveno.map.db.table.LightBean;
import com.welveno.map.db.table.SearchHistoryBean;

/**
 * Room database db_navigation; AppDatabaseFactory builds the one instance, kept in INSTANCE.
 */
@Database(entities = {FinancialCardInfoBean.class, SearchHistoryBean.class, LightBean.class, AlwaysAddressBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    // Volatile, so a write by one thread is visible to the others without a lock.
    public static volatile AppDatabase INSTANCE;
    // A shared monitor object, fixed at class load.
    public static final Object LOCK = new Object();

    public static AppDatabase getInstance() {
        return AppDatabaseHolder.getDatabase();
    }

    public abstract AlwaysAddressDao alwaysAddressDao();

    public abstract SearchHistoryDao searchHistoryDao();
}
