package app.util;

import androidx.room.Dao;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import com.welveno.map.db.table.SearchHistoryBean;

/**
 * search_history_table. The per-travelType query and deletes run in the SearchHistory*Continuation
 * classes on these fields.
 */
@Dao
public abstract class SearchHistoryDao {
    /**
     * Public and set by SearchHistoryDao_Impl, so the continuations can run their queries on them.
     */
    public RoomDatabase database;
    public EntityInsertionAdapter insertAdapter;
    /**
     * delete() goes through this adapter; removing a whole travelType goes through the statement
     * below.
     */
    public EntityDeletionOrUpdateAdapter deleteAdapter;
    // DELETE FROM search_history_table where travelType =?
    public SharedSQLiteStatement deleteByIdStatement;

    // INSERT OR REPLACE
    public abstract void insert(SearchHistoryBean... beans);

    public abstract void delete(SearchHistoryBean bean);
}
