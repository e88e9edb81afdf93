/*
 * Holds one process-wide AppDatabase, built by the initializer in AppDatabaseFactory.instance on
 * the first getDatabase call and reused afterwards.
 */
package app.db;

import com.welveno.map.db.daobase.AppDatabase;

import kotlin.LazyKt;
import kotlin.Lazy;

public abstract class AppDatabaseHolder {

    public static final Lazy databaseLazy;

    public static final AppDatabase getDatabase() {
        return (AppDatabase) databaseLazy.getValue();
    }

    static {
        databaseLazy = LazyKt.lazy(AppDatabaseFactory.instance);
    }

}
