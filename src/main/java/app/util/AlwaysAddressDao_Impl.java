/*
 * Implements the address DAO's insert and delete over the AppDatabase. The constructor builds the
 * adapters that the abstract DAO exposes as fields. Each write runs in its own transaction that
 * commits only when the adapter returns without throwing.
 */
package app.util;

import com.welveno.map.db.daobase.AppDatabase;
import com.welveno.map.db.table.AlwaysAddressBean;

import java.util.Collections;
import java.util.List;

public final class AlwaysAddressDao_Impl extends AlwaysAddressDao {

    public AlwaysAddressDao_Impl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new BeanInsertAdapter(this, appDatabase, 0);
        this.deleteAdapter = new BeanDeleteUpdateAdapter(this, appDatabase, 0);
        this.updateAdapter = new BeanDeleteUpdateAdapter(this, appDatabase, 1);
    }

    @Override
    public void insert(AlwaysAddressBean... beans) {
        // Room throws here if the calling thread is inside a suspending transaction, so this
        // blocking write cannot run within one.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(beans);
            // An exception before this line skips it, and endTransaction then rolls the insert
            // back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(AlwaysAddressBean bean) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.deleteAdapter.handle(bean);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * This DAO declares no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
