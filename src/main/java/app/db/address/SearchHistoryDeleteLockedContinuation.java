/*
 * Wraps a single DAO insert of the captured bean as a coroutine body. create rebinds the bean to
 * the caller's continuation, and invoke runs that copy immediately and returns Unit. invokeSuspend
 * never suspends, so the insert blocks the calling thread.
 */
package app.db.address;

import com.welveno.map.db.daobase.AppDatabase;

import com.welveno.map.db.table.SearchHistoryBean;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body that stores (insert or replace) one search-history row while holding HistoryLocks.lock.
 */
public final class SearchHistoryDeleteLockedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SearchHistoryBean $bean;

    public SearchHistoryDeleteLockedContinuation(SearchHistoryBean searchHistoryBean, Continuation continuation) {
        super(2, continuation);
        this.$bean = searchHistoryBean;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchHistoryDeleteLockedContinuation(this.$bean, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        SearchHistoryDeleteLockedContinuation searchHistoryDeleteLockedContinuation = (SearchHistoryDeleteLockedContinuation) create(obj, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        searchHistoryDeleteLockedContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The monitor is held for the whole blocking insert, so any other thread synchronizing on
        // this lock waits until the write finishes. An exception from insert still releases the
        // monitor as it propagates.
        synchronized (HistoryLocks.lock) {
            AppDatabase.getInstance().searchHistoryDao().insert(this.$bean);
        }
        return Unit.INSTANCE;
    }
}
