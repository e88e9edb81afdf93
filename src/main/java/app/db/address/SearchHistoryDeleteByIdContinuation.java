/*
 * Deletes by row id from a coroutine. invokeSuspend binds the captured id into the DAO's shared
 * delete statement, runs it inside a Room transaction and returns the number of rows removed as an
 * Integer. invoke rebuilds the lambda for the caller's continuation and returns that count. The
 * call blocks without suspending.
 */
package app.db.address;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.welveno.map.db.daobase.AppDatabase;
import app.util.SearchHistoryDao;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SearchHistoryDeleteByIdContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $rowId;

    public SearchHistoryDeleteByIdContinuation(int i, Continuation continuation) {
        super(2, continuation);
        this.$rowId = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchHistoryDeleteByIdContinuation(this.$rowId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SearchHistoryDeleteByIdContinuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SearchHistoryDao dao = AppDatabase.getInstance().searchHistoryDao();
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        // The statement is owned by the DAO and shared, so it is acquired here and released in the
        // outer finally, even when the transaction fails.
        SupportSQLiteStatement statement = ((SharedSQLiteStatement) dao.deleteByIdStatement).acquire();
        statement.bindLong(1, this.$rowId);
        int deleted;
        try {
            ((RoomDatabase) dao.database).beginTransaction();
            try {
                // Returns the rows affected, which is 0 if nothing matched. On an exception,
                // endTransaction rolls the transaction back.
                deleted = statement.executeUpdateDelete();
                ((RoomDatabase) dao.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) dao.database).endTransaction();
            }
        } finally {
            ((SharedSQLiteStatement) dao.deleteByIdStatement).release(statement);
        }
        return new Integer(deleted);
    }
}
