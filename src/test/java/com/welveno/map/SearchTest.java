/*
 * Places a GPS fix, reaches the tabs, opens the search activity, and types a keyword. The test
 * checks that the first SearchAdapter result is the expected place and that tapping it starts
 * NavDestinationActivity. The search activity is then finished and a new one is opened from the
 * drive button. The history page whose childId is "0" must list the tapped place, while page "1"
 * stays empty. img_delete then empties page "0". The history helper polls the
 * SearchHistoryChildFragment pages because their rows arrive after the activity opens.
 */
package com.welveno.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jsddx.angelmap.R;
import com.welveno.map.db.table.SearchHistoryBean;
import com.welveno.map.ui.adapter.SearchAdapter;
import com.welveno.map.ui.main.fragment.SearchHistoryChildFragment;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** From the start: a keyword lists the city's places, a tap keeps it in its travel type's history, 清空 empties it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartFlow.startServer();
    }

    @Test
    public void keywordResultGoesToTheTypesHistoryUntilCleared() throws Exception {
        // The city's results depend on this fix, which is set before the app starts.
        StartFlow.locate(30.2556, 120.1449);
        Activity main = StartFlow.toTabs();
        AdJobsTest.closeAds(main);

        main.findViewById(R.id.btn_search).performClick();
        // next idles and follows the activity that MainActivity started, waiting up to 20 s.
        Activity search = StartFlow.next(main);
        AdJobsTest.closeAds(search);
        ((EditText) search.findViewById(R.id.edit_location)).setText("西湖");
        // Idling for 5 s of looper time lets the typed keyword's search run and fill the adapter.
        StartFlow.idle();
        RecyclerView results = search.findViewById(R.id.recyclerView);
        assertEquals("西湖风景名胜区", ((SearchAdapter) results.getAdapter()).getData().get(0).getTitle());
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals("com.welveno.map.ui.main.activity.NavDestinationActivity", opened.getComponent().getClassName());
        // Finishing this one makes the drive button's search a new activity whose history pages
        // load the stored row.
        search.finish();

        main.findViewById(R.id.btn_navi_drive).performClick();
        search = StartFlow.next(main);
        AdJobsTest.closeAds(search);
        List<SearchHistoryBean> drive = history(search, "0", 1);
        assertEquals("西湖风景名胜区", drive.get(0).getSearchName());
        // History is kept per type: the tap stored the place only under "0".
        assertTrue(history(search, "1", 0).isEmpty());

        // Clearing is polled for through history with count 0, since the rows may update after the
        // click.
        search.findViewById(R.id.img_delete).performClick();
        assertTrue(history(search, "0", 0).isEmpty());
    }

    /** The rows the history page of a travel type lists, once it lists the expected count (up to 10 s). */
    @SuppressWarnings("unchecked")
    static List<SearchHistoryBean> history(Activity search, String type, int count) throws InterruptedException {
        // Stays null until a page with the requested childId is found.
        List<SearchHistoryBean> rows = null;
        // 50 rounds of idle plus 200 ms give about 10 s.
        for (int i = 0; i < 50; i++) {
            StartFlow.idle();
            for (androidx.fragment.app.Fragment f : ((FragmentActivity) search).getSupportFragmentManager().getFragments()) {
                if (f instanceof SearchHistoryChildFragment && ((SearchHistoryChildFragment) f).childId.equals(type)) {
                    // The adapter's data is cast unchecked to history rows; the last matching
                    // fragment wins.
                    rows = (List<SearchHistoryBean>) ((SearchHistoryChildFragment) f).adapter.getData();
                }
            }
            // Returns only at the exact count, so a count of 0 waits for an empty list, not for a
            // missing page.
            if (rows != null && rows.size() == count) {
                return rows;
            }
            Thread.sleep(200);
        }
        // The message carries the last rows seen, or null if no page of that type ever appeared.
        throw new AssertionError("history " + type + " lists " + rows);
    }
}
