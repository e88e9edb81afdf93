package app.util;

import androidx.room.Dao;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import com.welveno.map.db.table.AlwaysAddressBean;

/**
 * always_address_table. The newest-20 query and the update run in AlwaysAddressQueryContinuation
 * and AlwaysAddressUpdateContinuation on these fields.
 */
@Dao
public abstract class AlwaysAddressDao {
    /**
     * Public and set by AlwaysAddressDao_Impl, so the continuations can reach the database and the
     * adapters.
     */
    public RoomDatabase database;
    public EntityInsertionAdapter insertAdapter;
    public EntityDeletionOrUpdateAdapter deleteAdapter;
    /**
     * Neither insert nor delete uses this; AlwaysAddressUpdateContinuation runs the update on it.
     */
    public EntityDeletionOrUpdateAdapter updateAdapter;

    // INSERT OR REPLACE
    public abstract void insert(AlwaysAddressBean... beans);

    public abstract void delete(AlwaysAddressBean bean);
}
