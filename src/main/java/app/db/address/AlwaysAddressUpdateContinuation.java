/*
 * Updates one always-address row from a coroutine. invokeSuspend passes the captured bean to the
 * DAO's update adapter inside a Room transaction and returns the affected-row count boxed as an
 * Integer. create rebinds the bean to the caller's continuation, and invoke returns that count
 * directly. Nothing suspends, so the write blocks the calling thread.
 */
package app.db.address;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

import com.welveno.map.db.daobase.AppDatabase;
import app.util.AlwaysAddressDao;

import com.welveno.map.db.table.AlwaysAddressBean;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AlwaysAddressUpdateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlwaysAddressBean $bean;

    public AlwaysAddressUpdateContinuation(AlwaysAddressBean alwaysAddressBean, Continuation continuation) {
        super(2, continuation);
        this.$bean = alwaysAddressBean;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlwaysAddressUpdateContinuation(this.$bean, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((AlwaysAddressUpdateContinuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AlwaysAddressDao dao = AppDatabase.getInstance().alwaysAddressDao();
        AlwaysAddressBean bean = this.$bean;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        int updated;
        try {
            // The adapter matches by primary key, so the count is 1 for an existing row and 0 when
            // no row has that key. If it throws, endTransaction rolls back and no count is
            // returned.
            updated = ((EntityDeletionOrUpdateAdapter) dao.updateAdapter).handle(bean);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
        return new Integer(updated);
    }
}
