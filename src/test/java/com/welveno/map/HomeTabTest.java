/*
 * Starts the app with location granted or not. It checks the home tab's map marker, city,
 * saved-address shortcuts and navigation entry points, and the denial path that ends in the system
 * app-details screen. Other tests share the helpers locateAt, grantLocation, homeTab and opened,
 * calling them before StartFlow.toTabs. Each test first moves the shadow clock ahead by a growing
 * number of days, and Koin is stopped after each one.
 */
package com.welveno.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.jsddx.angelmap.R;
import com.welveno.map.db.table.AlwaysAddressBean;
import com.welveno.map.ui.main.MainFragment;

import java.time.Duration;

import app.db.address.AlwaysAddressWriter;
import app.map.MmkvStore;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;

/** The home tab, the destination card and the location-permission denial, from the app's start. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTabTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartFlow.startServer();
    }

    /**
     * Counts tests in this JVM. Advancing by ++tests days puts each test's clock beyond any click
     * time left by an earlier test.
     */
    private static int tests;

    @Before
    public void pastLastClick() {
        // app.ext.onClick keeps its last click time for the JVM, while each test's clock starts anew
        ShadowSystemClock.advanceBy(Duration.ofDays(++tests));
    }

    @After
    public void stopKoin() {
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** The device's fix by the West Lake (楼外楼), known to Android's location service before the start. */
    static void locateAt(double lat, double lng) {
        // The reading is stamped with the current wall time and recorded on the shadow
        // LocationManager for the GPS provider, where the app can read it once it starts.
        Location fix = new Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        fix.setTime(System.currentTimeMillis());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
    }

    static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Looks for the home tab among the support fragments by type. It fails the test instead of
     * returning null when the tab is missing.
     */
    static MainFragment homeTab(Activity main) {
        for (Fragment fragment : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainFragment) {
                return (MainFragment) fragment;
            }
        }
        throw new AssertionError("no home tab in " + main);
    }

    /**
     * Runs pending work first so a click's start is recorded. It then gives the started class
     * name, or null when nothing started.
     */
    static String opened(Activity activity) {
        StartFlow.idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void homeTabLocatesShowsTheSavedShortcutAndNavigatesToIt() throws Exception {
        grantLocation();
        locateAt(30.2556, 120.1449);
        AlwaysAddressBean home = new AlwaysAddressBean("B0FFG1ZX4E", "知味观(湖滨店)", "杭州市-上城区-仁和路83号", 30.2563, 120.165, false, 0);
        BuildersKt.runBlocking(Dispatchers.getIO(),
                (scope, cont) -> AlwaysAddressWriter.INSTANCE.deleteAddressLocked(home, (kotlin.coroutines.Continuation) cont));
        Activity main = StartFlow.toTabs();
        AdJobsTest.closeAds(main);

        // The fix's city and marker, the approval text, the saved 家 shortcut
        MapView map = main.findViewById(R.id.map_view);
        // The first marker sits at the simulated location, and the home tab's adCode field holds
        // the city name resolved for it.
        assertEquals(new LatLng(30.2556, 120.1449), map.getMap().getMapScreenMarkers().get(0).getPosition());
        assertEquals("杭州市", homeTab(main).adCode);
        assertEquals("高德软件有限公司-GS(2024)0000号", ((TextView) main.findViewById(R.id.tv_map_review_version)).getText().toString());
        assertEquals(View.VISIBLE, main.findViewById(R.id.btn_go_local0).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.tv_address_add0).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_address_add1).getVisibility());

        // Drive, ride and walk map to 0, 1 and 2. Each click starts SearchActivity with that
        // travelType and stores it under NAVI_WAY, so NAVI_WAY ends as 2 (walk).
        int[] ways = {R.id.btn_navi_drive, R.id.btn_navi_ride, R.id.btn_navi_walk};
        for (int way = 0; way < 3; way++) {
            main.findViewById(ways[way]).performClick();
            StartFlow.idle();
            Intent search = shadowOf(main).getNextStartedActivity();
            assertEquals("com.welveno.map.ui.main.activity.SearchActivity", search.getComponent().getClassName());
            assertEquals(way, search.getIntExtra("travelType", -1));
            assertEquals(way, MmkvStore.getValue(0, "NAVI_WAY"));
        }

        // Empty slot 1 opens the picker for result with set type 1. Its copy in the plain start
        // queue is drained so the next read sees the 家 card.
        main.findViewById(R.id.btn_address_1).performClick();
        StartFlow.idle();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.welveno.map.ui.main.activity.LocationSearchActivity", pick.getComponent().getClassName());
        assertEquals(1, pick.getIntExtra("TYPE_SET_TYPE", -1));
        shadowOf(main).getNextStartedActivity();

        main.findViewById(R.id.btn_address_0).performClick();
        StartFlow.idle();
        Activity card = StartFlow.next(main);

        // The card's title and its distance from the fix, then 导航 with the stored mode (步行)
        assertEquals("com.welveno.map.ui.main.activity.NavDestinationActivity", card.getClass().getName());
        assertEquals("知味观(湖滨店)", ((TextView) card.findViewById(R.id.tv_destination)).getText().toString());
        // About 0.0201° of longitude separates (30.2556, 120.1449) from (30.2563, 120.165), at
        // roughly 96 km per degree there. That gives about 1.93 km, shown as 1.9km.
        assertEquals("距您1.9km", ((TextView) card.findViewById(R.id.tv_distance)).getText().toString());
        card.findViewById(R.id.btn_go).performClick();
        Activity navi = StartFlow.next(card);
        assertEquals("com.amap.api.navi.AmapRouteActivity", navi.getClass().getName());
        // The route screen gets the end as title plus six-decimal coordinates. WALK follows from
        // the NAVI_WAY value 2 left by the loop.
        assertTrue(navi.getIntent().getStringExtra("amap_navi_end").startsWith("知味观(湖滨店) (30.256300, 120.165000)"));
        assertEquals("WALK", navi.getIntent().getStringExtra("amap_navi_mode"));
    }

    @Test
    public void deniedLocationOffersTheAppSettings() throws Exception {
        // No permission is granted here, so the device knows the location but the map shows no
        // marker.
        locateAt(30.2556, 120.1449);
        Activity main = StartFlow.toTabs();
        AdJobsTest.closeAds(main);
        MapView map = main.findViewById(R.id.map_view);
        assertTrue(map.getMap().getMapScreenMarkers().isEmpty());

        main.findViewById(R.id.btn_location).performClick();
        StartFlow.idle();
        Dialog tip = StartFlow.dialog();
        assertEquals("导航功能需要申请定位权限，用于获取您当前位置",
                ((TextView) tip.findViewById(R.id.must_permission_desc_tv)).getText().toString());
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The test answers the request itself, denying both permissions. The rationale dialog must
        // close, and a second dialog offers the app's settings for this package.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        StartFlow.idle();

        assertTrue(!tip.isShowing());
        Dialog settings = StartFlow.dialog();
        assertEquals("导航功能需要申请定位权限，用于获取您当前位置",
                ((TextView) settings.findViewById(R.id.tv_permission)).getText().toString());
        settings.findViewById(R.id.tv_sure).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", opened.getAction());
        assertEquals("package:" + main.getPackageName(), opened.getDataString());
    }
}
