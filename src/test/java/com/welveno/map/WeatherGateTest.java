/*
 * Walks the app from its start to the tabbed main screen with both location permissions granted,
 * clicks the weather button, taps 关闭 and checks which activity the main screen started next. The
 * server from StartFlow is started once for the whole class, before any test runs.
 */
package com.welveno.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jsddx.angelmap.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** From the start: 天气 on the home tab opens the weather screen after the reward ad, with the location granted. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WeatherGateTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartFlow.startServer();
    }

    @Test
    public void weatherOpensAfterTheRewardWithTheLocationGranted() throws Exception {
        // The permissions are granted before the main screen is reached, so it finds them already
        // held.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        Activity main = StartFlow.toTabs();
        AdJobsTest.closeAds(main);

        main.findViewById(R.id.btn_weather).performClick();
        StartFlow.tap(main, "关闭");
        StartFlow.idle();
        // getNextStartedActivity returns null when nothing was started, so a missing start fails
        // at getComponent with a NullPointerException rather than at the assertion.
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("com.welveno.map.ui.main.activity.LocalWeatherActivity", opened.getComponent().getClassName());
    }
}
