package com.welveno.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.jsddx.angelmap.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: a first start goes from the launcher to MainActivity and shows the privacy dialog;
 * agreeing stores the consent, and the next start shows the splash ad, then the tabs.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartTest {

    @org.junit.BeforeClass
    public static void startServer() throws Exception {
        StartFlow.startServer();
    }

    @After
    public void stopKoin() {
        // Koin's global context is stopped after each test, so the next test's app can start it
        // again.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void firstStartShowsPrivacyDialogAndAgreeingSkipsItNextTime() throws Exception {
        // With no consent stored, there is no splash ad and the launcher goes straight to
        // MainActivity.
        Activity main = StartFlow.next(StartFlow.launch());
        assertEquals("com.welveno.map.ui.main.MainActivity", main.getClass().getName());
        Dialog privacy = StartFlow.dialog();
        assertNotNull(privacy);

        StartFlow.agree(privacy);
        // Agreeing stores the consent.
        assertTrue(com.welveno.android.ad.repository.localcache.AdLocalCache.INSTANCE.isPrivacyAgree());
        // Finished before the relaunch, so only one MainActivity is live.
        main.finish();

        // The next start shows the splash ad; closing it opens the tabs.
        Activity launcher = StartFlow.launch();
        StartFlow.tap(launcher, "关闭");
        Activity again = StartFlow.next(launcher);
        assertEquals("com.welveno.map.ui.main.MainActivity", again.getClass().getName());
        // The privacy node runs after the start-up interstitial.
        AdJobsTest.closeAds(again);
        // With consent stored, no privacy dialog is showing.
        assertNull(StartFlow.dialog());
        // The tab bar holds three tabs.
        assertEquals(3, ((android.view.ViewGroup) again.findViewById(R.id.must_tab_ll)).getChildCount());
    }
}
