/*
 * Deletes one always-address row from a coroutine. invokeSuspend passes the captured bean to the
 * DAO's delete adapter inside a Room transaction and finishes with Unit. create binds a fresh copy
 * to the caller's continuation, and invoke runs it at once. Nothing suspends, so the database call
 * blocks the calling thread.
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

public final class AlwaysAddressDeleteContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlwaysAddressBean $bean;

    public AlwaysAddressDeleteContinuation(AlwaysAddressBean alwaysAddressBean, Continuation continuation) {
        super(2, continuation);
        this.$bean = alwaysAddressBean;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlwaysAddressDeleteContinuation(this.$bean, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        AlwaysAddressDeleteContinuation alwaysAddressDeleteContinuation = (AlwaysAddressDeleteContinuation) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned, so callers cannot tell whether
        // a row was removed.
        alwaysAddressDeleteContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AlwaysAddressDao dao = AppDatabase.getInstance().alwaysAddressDao();
        AlwaysAddressBean bean = this.$bean;
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls back
        // before the exception propagates. A bean whose primary key matches no row simply deletes
        // nothing.
        try {
            ((EntityDeletionOrUpdateAdapter) dao.deleteAdapter).handle(bean);
            ((RoomDatabase) dao.database).setTransactionSuccessful();
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }
        return Unit.INSTANCE;
    }
}
