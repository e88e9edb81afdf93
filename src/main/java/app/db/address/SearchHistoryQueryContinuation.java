/*
 * Loads the newest search-history rows for one travel type as a coroutine result. invokeSuspend
 * binds the captured type into a Room query, maps every cursor row to a SearchHistoryBean and
 * returns them in an ArrayList. create and invoke only rebuild the lambda for a new continuation
 * and run it straight away. The blocking query therefore runs on whatever thread invokes it.
 */
package app.db.address;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welveno.map.db.daobase.AppDatabase;
import app.util.SearchHistoryDao;

import com.welveno.map.db.table.SearchHistoryBean;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SearchHistoryQueryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The travel type that returned rows must match. create copies it into each new instance.
     */
    public final int $travelType;

    public SearchHistoryQueryContinuation(int i, Continuation continuation) {
        super(2, continuation);
        this.$travelType = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SearchHistoryQueryContinuation(this.$travelType, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SearchHistoryQueryContinuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SearchHistoryDao dao = AppDatabase.getInstance().searchHistoryDao();
        // Only rows whose travelType equals the captured value are returned, newest id first and
        // capped at 20. For example, with type 1 stored on ids 3, 8 and 12, the list holds 12, 8
        // and 3.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM search_history_table where travelType =? order by id DESC limit 20",
                1);
        // Bind positions start at 1, and the int is widened to long for SQLite.
        query.bindLong(1, this.$travelType);
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query, false, null);
        ArrayList<SearchHistoryBean> list;
        try {
            // Each lookup throws if its column is missing, so a schema mismatch surfaces before
            // any row is read.
            int poiIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poi_id");
            int searchNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_name");
            int searchAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_address");
            int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            int lngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
            int travelTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "travelType");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Capacity is the row count, which is at most 20. No matching rows yields an empty
            // list, never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String poiId = cursor.isNull(poiIdIndex) ? null : cursor.getString(poiIdIndex);
                String searchName = cursor.isNull(searchNameIndex) ? null : cursor.getString(searchNameIndex);
                String searchAddress = cursor.isNull(searchAddressIndex) ? null : cursor.getString(searchAddressIndex);
                double lat = cursor.getDouble(latIndex);
                double lng = cursor.getDouble(lngIndex);
                int travelType = cursor.getInt(travelTypeIndex);
                SearchHistoryBean bean = new SearchHistoryBean(poiId, searchName, searchAddress, lat, lng, travelType);
                // The constructor takes no id, so the id is copied from the row separately.
                bean.setId(cursor.getInt(idIndex));
                list.add(bean);
            }
        } finally {
            // Runs even if mapping throws, closing the cursor and returning the query object to
            // Room's pool.
            cursor.close();
            query.release();
        }
        return list;
    }
}
