/*
 * Wraps a single DAO insert of the captured bean as a coroutine body. create rebinds the bean to
 * the caller's continuation, and invoke runs that copy immediately and returns Unit. invokeSuspend
 * never suspends, so the insert blocks the calling thread.
 */
package app.db.address;

import com.welveno.map.db.daobase.AppDatabase;

import com.welveno.map.db.table.AlwaysAddressBean;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that stores (insert or replace) one always-address row while holding AlwaysAddressWriter.lock.
 */
public final class AlwaysAddressDeleteLockedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AlwaysAddressBean $bean;

    public AlwaysAddressDeleteLockedContinuation(AlwaysAddressBean alwaysAddressBean, Continuation continuation) {
        super(2, continuation);
        this.$bean = alwaysAddressBean;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlwaysAddressDeleteLockedContinuation(this.$bean, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        AlwaysAddressDeleteLockedContinuation alwaysAddressDeleteLockedContinuation = (AlwaysAddressDeleteLockedContinuation) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        alwaysAddressDeleteLockedContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The monitor is held for the whole blocking insert, so any other thread synchronizing on
        // this lock waits until the write finishes. An exception from insert still releases the
        // monitor as it propagates.
        synchronized (AlwaysAddressWriter.lock) {
            AppDatabase.getInstance().alwaysAddressDao().insert(this.$bean);
        }
        return Unit.INSTANCE;
    }
}
