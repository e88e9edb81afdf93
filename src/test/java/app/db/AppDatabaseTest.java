package app.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.room.RoomOpenHelper;
import androidx.test.core.app.ApplicationProvider;

import app.db.address.AlwaysAddressQueryContinuation;
import app.db.address.AlwaysAddressWriter;
import app.db.address.SearchHistoryDeleteByIdContinuation;
import app.db.address.SearchHistoryDeleteLockedContinuation;
import app.db.address.SearchHistoryQueryContinuation;

import com.welveno.map.db.daobase.AppDatabase;
import com.welveno.map.db.daobase.AppDatabase_Impl;
import com.welveno.map.db.table.AlwaysAddressBean;
import com.welveno.map.db.table.SearchHistoryBean;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppDatabaseTest {

    // Runs a coroutine body on the IO dispatcher, as the app's tasks do, and waits for it.
    private static Object io(Function2 block) throws InterruptedException {
        return BuildersKt.runBlocking(Dispatchers.getIO(), block);
    }

    @Test
    public void addressesAndSearchHistoryRoundTripThroughTheAppDatabase() throws Exception {
        AppDatabase db = AppDatabase.getInstance();
        // getInstance must return the very object held in INSTANCE.
        assertSame(db, AppDatabase.INSTANCE);
        // Checks the opened file against the schema Room's generated delegate expects;
        // expectedFoundMsg names the mismatch.
        RoomOpenHelper.ValidationResult schema = new AppDatabaseOpenHelperDelegate((AppDatabase_Impl) db)
                .onValidateSchema(db.getOpenHelper().getWritableDatabase());
        assertTrue(schema.expectedFoundMsg, schema.isValid);
        // The database is a file named db_navigation, not an in-memory one.
        assertTrue(ApplicationProvider.getApplicationContext().getDatabasePath("db_navigation").exists());

        AlwaysAddressBean home = new AlwaysAddressBean("p1", "家", "北京-朝阳-某路1号", 39.9, 116.4, false, 0);
        AlwaysAddressBean school = new AlwaysAddressBean("p2", "学校", "北京-海淀-某路2号", 39.8, 116.3, false, 2);
        // After these two calls the table holds both addresses, as the next query checks.
        io((scope, cont) -> AlwaysAddressWriter.INSTANCE.deleteAddressLocked(home, (kotlin.coroutines.Continuation) cont));
        io((scope, cont) -> AlwaysAddressWriter.INSTANCE.deleteAddressLocked(school, (kotlin.coroutines.Continuation) cont));
        // Both rows come back, 学校 (type 2) first and 家 second.
        List<AlwaysAddressBean> addresses = (List<AlwaysAddressBean>) io(new AlwaysAddressQueryContinuation(2, null));
        assertEquals(2, addresses.size());
        assertEquals("学校", addresses.get(0).getSearchName());
        assertEquals(2, addresses.get(0).getType());
        assertEquals("p1", addresses.get(1).getPoiId());
        assertEquals(116.4, addresses.get(1).getLng(), 0.0);
        // A nonzero id shows the database assigned one on insert.
        assertNotEquals(0, addresses.get(1).getId());

        AlwaysAddressBean stored = addresses.get(0);
        // stored is the queried row with its database id; deleting it leaves only 家.
        io((scope, cont) -> AlwaysAddressWriter.INSTANCE.deleteAddress(stored, (kotlin.coroutines.Continuation) cont));
        addresses = (List<AlwaysAddressBean>) io(new AlwaysAddressQueryContinuation(2, null));
        assertEquals(1, addresses.size());
        assertEquals("家", addresses.get(0).getSearchName());

        // These two calls store two search entries; the last constructor argument is the travel
        // type, 1 and 2.
        io(new SearchHistoryDeleteLockedContinuation(new SearchHistoryBean("p3", "公园", "北京-东城-公园", 39.7, 116.2, 1), null));
        io(new SearchHistoryDeleteLockedContinuation(new SearchHistoryBean("p4", "车站", "北京-西城-车站", 39.6, 116.1, 2), null));
        // Query 1 returns only 公园, the travel-type-1 entry.
        List<SearchHistoryBean> rides = (List<SearchHistoryBean>) io(new SearchHistoryQueryContinuation(1, null));
        assertEquals(1, rides.size());
        assertEquals("公园", rides.get(0).getSearchName());
        assertEquals(1, rides.get(0).getTravelType());

        // The delete with argument 1 reports one row removed; query 1 is then empty while query 2
        // still has 车站.
        assertEquals(1, io(new SearchHistoryDeleteByIdContinuation(1, null)));
        assertTrue(((List) io(new SearchHistoryQueryContinuation(1, null))).isEmpty());
        assertEquals(1, ((List) io(new SearchHistoryQueryContinuation(2, null))).size());
    }
}
