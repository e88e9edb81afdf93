/*
 * Loads the newest always-address rows as a coroutine result. invokeSuspend runs a fixed Room
 * query, maps every cursor row to an AlwaysAddressBean and returns them in an ArrayList. create
 * and invoke only rebuild the lambda for a new continuation and run it straight away. The blocking
 * query therefore runs on whatever thread invokes it.
 */
package app.db.address;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.welveno.map.db.daobase.AppDatabase;
import app.util.AlwaysAddressDao;

import com.welveno.map.db.table.AlwaysAddressBean;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AlwaysAddressQueryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public AlwaysAddressQueryContinuation(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AlwaysAddressQueryContinuation(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Unlike the delete lambdas, invoke hands back the list that invokeSuspend produced.
        return ((AlwaysAddressQueryContinuation) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        AlwaysAddressDao dao = AppDatabase.getInstance().alwaysAddressDao();
        // Rows come newest first by id, capped at 20, and the query takes no bind arguments. For
        // example, with ids 1 to 25 stored, the list holds 25 down to 6.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM always_address_table order by id DESC limit 20",
                0);
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query((RoomDatabase) dao.database, query, false, null);
        ArrayList<AlwaysAddressBean> list;
        try {
            // Each lookup throws if its column is missing, so a schema mismatch surfaces before
            // any row is read.
            int poiIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "poi_id");
            int searchNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_name");
            int searchAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "search_address");
            int latIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lat");
            int lngIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lng");
            int isCheckIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_check");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Capacity is the row count, which is at most 20. An empty table yields an empty list,
            // never null.
            list = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                String poiId = cursor.isNull(poiIdIndex) ? null : cursor.getString(poiIdIndex);
                String searchName = cursor.isNull(searchNameIndex) ? null : cursor.getString(searchNameIndex);
                String searchAddress = cursor.isNull(searchAddressIndex) ? null : cursor.getString(searchAddressIndex);
                double lat = cursor.getDouble(latIndex);
                double lng = cursor.getDouble(lngIndex);
                // Any nonzero stored value counts as checked, so 2 becomes true just like 1.
                boolean isCheck = cursor.getInt(isCheckIndex) != 0;
                int type = cursor.getInt(typeIndex);
                AlwaysAddressBean bean = new AlwaysAddressBean(poiId, searchName, searchAddress, lat, lng, isCheck, type);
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
