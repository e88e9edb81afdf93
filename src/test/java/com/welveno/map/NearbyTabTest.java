/*
 * Puts a GPS fix in place before the app starts, goes to the second tab, and checks that the
 * TravelFragment title shows the city resolved from that fix. Each HomeVpFragment child page is
 * read from its adapter as categoryId plus place titles, and the page with id "1" is kept as the
 * sights list. Tapping the first sight's nav button must start nothing until the reward ad's 关闭 is
 * tapped. Only then does NavDestinationActivity start, carrying the sight's title. The static
 * opened helper drains the queue of started activities and keeps the last match.
 */
package com.welveno.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.PoiItemV2;
import com.jsddx.angelmap.R;
import com.welveno.map.ui.main.TravelFragment;
import com.welveno.map.ui.main.fragment.HomeVpFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** From the start: the 周边 tab heads with the located city, lists sights and food nearby, a place opens after the reward ad. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NearbyTabTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // The server's address must be set before the app's first start in this class.
        StartFlow.startServer();
    }

    @Test
    public void nearbySightsAndFoodOpenAfterTheReward() throws Exception {
        // The fix is placed before toTabs so the app's first location read already sees it.
        StartFlow.locate(30.2556, 120.1449);
        Activity main = StartFlow.toTabs();
        AdJobsTest.closeAds(main);
        ((ViewGroup) main.findViewById(R.id.must_tab_ll)).getChildAt(1).performClick();
        AdJobsTest.closeAds(main);

        // Keeps the last TravelFragment listed; if there is none, the title check throws on null.
        TravelFragment travel = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof TravelFragment) {
                travel = (TravelFragment) f;
            }
        }
        assertEquals("杭州市", ((TextView) travel.requireView().findViewById(R.id.tv_title)).getText().toString());
        HomeVpFragment sights = null;
        List<String> lists = new ArrayList<>();
        for (Fragment f : travel.getChildFragmentManager().getFragments()) {
            if (!(f instanceof HomeVpFragment)) {
                continue;
            }
            HomeVpFragment page = (HomeVpFragment) f;
            List<String> names = new ArrayList<>();
            for (PoiItemV2 poi : page.adapter.getData()) {
                names.add(poi.getTitle());
            }
            // Concatenating the id with the list gives, for example, "1" + [西湖风景名胜区, 灵隐寺] →
            // "1[西湖风景名胜区, 灵隐寺]".
            lists.add(page.categoryId + names);
            if (page.categoryId.equals("1")) {
                sights = page;
            }
        }
        // The order is the child fragment manager's order, and exactly these two pages are
        // expected.
        assertEquals(List.of("1[西湖风景名胜区, 灵隐寺]", "2[楼外楼(孤山路店), 知味观(湖滨店), 外婆家(湖滨店), 新丰小吃(延安路店), 奎元馆(解放路店)]"), lists);

        RecyclerView grid = sights.requireView().findViewById(R.id.recyclerView);
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.sp_nav).performClick();
        StartFlow.idle();
        // Null because the reward ad comes first. The call also drains every start so far, so the
        // next call sees only what follows the close.
        assertNull(opened(main, "NavDestinationActivity"));
        StartFlow.tap(main, "关闭");
        StartFlow.idle();
        assertEquals("西湖风景名胜区", opened(main, "NavDestinationActivity").getStringExtra("DESTINATION_TITLE"));
    }

    /** The last activity of that name the app started since the last call, or null. */
    static Intent opened(Activity activity, String name) {
        Intent found = null;
        // getNextStartedActivity pops one intent per call, so the loop empties the queue. The
        // suffix test with "." makes "NavDestinationActivity" match "a.b.NavDestinationActivity"
        // but not "a.b.XNavDestinationActivity".
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().endsWith("." + name)) {
                found = next;
            }
        }
        return found;
    }
}
