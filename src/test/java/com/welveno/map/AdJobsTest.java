package com.welveno.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.jsddx.angelmap.R;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The ads from the app's start: the home feed, the tab switch interstitial, the reward gate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AdJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for every test in this class.
        StartFlow.startServer();
    }

    @After
    public void stopKoin() {
        // Stopped after each test so the next app start can start Koin again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /** Closes the ads the start put up (the start-up interstitials, the feed ads). */
    static void closeAds(Activity main) throws InterruptedException {
        // Taps 关闭 until adsShown reports none, however many ads were up.
        while (StartFlow.adsShown(main) > 0) {
            StartFlow.tap(main, "关闭");
        }
    }

    @Test
    public void homeFeedAdAndTabSwitchInterstitial() throws Exception {
        Activity main = StartFlow.toTabs();
        // A child in fl_ad means the home feed ad was placed.
        assertTrue(((ViewGroup) main.findViewById(R.id.fl_ad)).getChildCount() > 0);
        closeAds(main);

        ((ViewGroup) main.findViewById(R.id.must_tab_ll)).getChildAt(1).performClick();
        // Switching to the second tab (index 1) puts up an interstitial.
        assertTrue(StartFlow.adsShown(main) > 0);
    }

    @Test
    public void rewardGateOpensTheFlashlightOnlyForTheReward() throws Exception {
        Activity main = StartFlow.toTabs();
        closeAds(main);

        main.findViewById(R.id.btn_light).performClick();
        // Skipping the reward ad must start no activity.
        StartFlow.tap(main, "跳过");
        assertNull(shadowOf(main).getNextStartedActivity());

        main.findViewById(R.id.btn_light).performClick();
        // Closing it, rather than skipping, opens FlashLightActivity; idle() lets that start go
        // through.
        StartFlow.tap(main, "关闭");
        StartFlow.idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("com.welveno.map.ui.main.activity.FlashLightActivity", opened.getComponent().getClassName());
    }
}
