/*
 * Implements the search-history DAO's insert and delete over the AppDatabase. The constructor
 * fills the abstract DAO's fields with its adapters and the shared delete statement. Each write
 * runs in its own transaction that is marked successful only after the adapter call returns.
 */
package app.util;

import com.welveno.map.db.daobase.AppDatabase;
import com.welveno.map.db.table.SearchHistoryBean;

import java.util.Collections;
import java.util.List;

public final class SearchHistoryDao_Impl extends SearchHistoryDao {

    public SearchHistoryDao_Impl(AppDatabase appDatabase) {
        this.database = appDatabase;
        this.insertAdapter = new BeanInsertAdapter(this, appDatabase, 1);
        this.deleteAdapter = new BeanDeleteUpdateAdapter(this, appDatabase, 2);
        this.deleteByIdStatement = new BeanDeleteStatement(this, appDatabase, 1);
    }

    @Override
    public void insert(SearchHistoryBean... beans) {
        // Room throws here if the thread is inside a suspending transaction, so the blocking write
        // cannot run within one.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(beans);
            this.database.setTransactionSuccessful();
        } finally {
            // If handle throws, setTransactionSuccessful is skipped, and ending the transaction
            // discards the delete.
            this.database.endTransaction();
        }
    }

    @Override
    public void delete(SearchHistoryBean bean) {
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
