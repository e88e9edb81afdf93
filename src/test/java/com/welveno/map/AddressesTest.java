/*
 * Drives one address from the app's start to the tabs and back through search, the home tab's 家
 * shortcut and the saved-address list. It types keywords into the pick screen and returns a chosen
 * result to the home activity. It then opens the saved-address list, where edit reopens the picker
 * and delete empties both the row and the shortcut. The static helpers until and shown poll for,
 * and look up, views by text. Koin's global context is stopped after each test, so the next start
 * can register it again.
 */
package com.welveno.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.jsddx.angelmap.R;
import com.welveno.map.net.bean.AddressBean;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** Picking an address, the saved addresses, and the home tab following both, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AddressesTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartFlow.startServer();
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Polls up to 100 rounds, each an idle pass and then a 200 ms sleep, which is about 20 s at
     * most. The final assert checks the condition again, so a condition that turns true in the
     * last round still passes.
     */
    static void until(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            StartFlow.idle();
            Thread.sleep(200);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /**
     * findViewsWithText matches views whose text contains the given text, ignoring case. Only the
     * first match counts, and only if it is actually shown. A hidden view or no match gives null,
     * which callers read as "not visible yet".
     */
    static View shown(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() || !found.get(0).isShown() ? null : found.get(0);
    }

    @Test
    public void pickedAddressShowsAtHomeAndInTheListUntilDeleted() throws Exception {
        HomeTabTest.grantLocation();
        HomeTabTest.locateAt(30.2556, 120.1449);
        Activity main = StartFlow.toTabs();
        AdJobsTest.closeAds(main);

        // From the empty 家 shortcut: 知味 finds the POI in 杭州, a blanked keyword hides the results
        main.findViewById(R.id.btn_address_0).performClick();
        StartFlow.idle();
        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // A start for result is also recorded in the plain started-activity queue. Draining it
        // here keeps later reads of that queue from returning the picker.
        shadowOf(main).getNextStartedActivity();
        Activity search = StartFlow.start(pick.intent);
        EditText keyword = search.findViewById(R.id.edit_location);
        RecyclerView results = search.findViewById(R.id.recyclerView);
        keyword.setText("知味");
        until("the POI is listed", () -> shown(search, "知味观(湖滨店)") != null);
        // A keyword made only of spaces counts as empty. After one idle pass the list must be GONE
        // instead of still showing the earlier 知味 matches.
        keyword.setText("  ");
        StartFlow.idle();
        assertEquals(View.GONE, results.getVisibility());

        keyword.setText("知味");
        until("the POI is listed", () -> shown(search, "知味观(湖滨店)") != null);
        // The first row returns RESULT_OK with set type 0, the 家 slot the picker was opened for.
        // It also returns the AddressBean, whose detail joins city, district and street with
        // hyphens.
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        Intent picked = shadowOf(search).getResultIntent();
        assertEquals(0, picked.getIntExtra("TYPE_SET_TYPE", -1));
        AddressBean address = picked.getParcelableExtra("TYPE_RESULT_DATA");
        assertEquals("杭州市-上城区-仁和路83号", address.getAddressDetail());
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, picked);
        until("the 家 shortcut is filled", () -> main.findViewById(R.id.btn_go_local0).getVisibility() == View.VISIBLE);

        // 更多 lists it; edit; delete empties the row and the home shortcut
        main.findViewById(R.id.btn_more).performClick();
        Activity settings = StartFlow.next(main);
        assertEquals("com.welveno.map.ui.main.activity.LocationSettingActivity", settings.getClass().getName());
        until("the list shows the address", () -> shown(settings, "杭州市-上城区-仁和路83号") != null);
        assertTrue(shown(settings, "添加公司地址") != null);
        RecyclerView list = settings.findViewById(R.id.recyclerView);
        // its edit opens the picker for 家, which lists the places picked for 家 before
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_edit).performClick();
        StartFlow.idle();
        Intent edit = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(0, edit.getIntExtra("TYPE_SET_TYPE", -1));
        assertTrue(shown(StartFlow.start(edit), "知味观(湖滨店)") != null);
        // Delete brings back the 添加家庭地址 placeholder in the list. Once the home tab reloads, it
        // also swaps the shortcut back to the add prompt.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_delete).performClick();
        until("the row is emptied", () -> shown(settings, "添加家庭地址") != null);
        until("the home tab reloaded", () -> main.findViewById(R.id.tv_address_add0).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, main.findViewById(R.id.btn_go_local0).getVisibility());
    }
}
