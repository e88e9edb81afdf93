/*
 * Drives the app from launch to its third tab and checks the rows, dialog and server-fed views of
 * the MyFragment found there. Each menu row is clicked through opened, which reports the class and
 * "title" extra of the activity that row starts. The contact dialog is opened twice: first it is
 * closed, then its save button raises a toast. The test then polls until the extra info layout
 * fills from the local server, taps its first child, and checks that the banner switches the
 * pager.
 */
package com.welveno.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.jsddx.angelmap.R;
import com.welveno.map.ui.main.MyFragment;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The 我的 tab from the start: its menu actions, the 联系客服 dialog, the server's extra info. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MyTabTest {

    /**
     * Runs once for the class; StartFlow.startServer binds a free port and writes its address to
     * the "server" system property before any app start reads it.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        StartFlow.startServer();
    }

    @After
    public void stopKoin() {
        // Koin refuses a second start while one is running, so each test's app start needs the
        // global context stopped after the previous test.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    /**
     * Clicks a row and returns "<activity class> <title extra>". A click that starts no activity
     * makes getNextStartedActivity return null, and the next line then throws.
     */
    private static String opened(Activity main, View menu) {
        // Idling first spaces consecutive taps by 5 s of looper time, as StartFlow.agree does
        // between its two taps.
        StartFlow.idle();
        menu.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        return intent.getComponent().getClassName() + " " + intent.getStringExtra("title");
    }

    @Test
    public void menuContactDialogAndExtraInfo() throws Exception {
        // toTabs handles the splash and privacy steps and returns MainActivity.
        Activity main = StartFlow.toTabs();
        AdJobsTest.closeAds(main);
        ((ViewGroup) main.findViewById(R.id.must_tab_ll)).getChildAt(2).performClick();
        AdJobsTest.closeAds(main);
        // Keeps the last MyFragment the manager lists; if there is none, my stays null and
        // requireView throws.
        MyFragment my = null;
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) {
                my = (MyFragment) f;
            }
        }
        View root = my.requireView();
        // Feedback and About get no "title" extra, so the string ends in "null".
        assertEquals("com.welveno.map.ui.mine.FeedbackActivity null", opened(main, root.findViewById(R.id.ll_feedback)));
        assertEquals("com.welveno.map.ui.mine.AboutActivity null", opened(main, root.findViewById(R.id.ll_about)));
        assertEquals("com.welveno.map.ui.SimpleBrowserActivity 用户协议", opened(main, root.findViewById(R.id.ll_user)));
        assertEquals("com.welveno.map.ui.SimpleBrowserActivity 隐私政策", opened(main, root.findViewById(R.id.ll_private)));

        StartFlow.idle();
        root.findViewById(R.id.ll_service).performClick();
        // dialog() returns the latest dialog only while it is showing, otherwise null.
        Dialog contact = StartFlow.dialog();
        StartFlow.idle();
        contact.findViewById(R.id.must_close_any).performClick();
        assertFalse(contact.isShowing());
        StartFlow.idle();
        root.findViewById(R.id.ll_service).performClick();
        StartFlow.idle();
        // The Robolectric package manager has no WeChat app installed, so saving shows the install
        // toast.
        StartFlow.dialog().findViewById(R.id.must_save_any).performClick();
        assertEquals("请先安装微信", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        ViewGroup extra = root.findViewById(R.id.extraInfoLayout);
        // The layout fills from the server asynchronously, so this polls up to 50 rounds of idle
        // plus 100 ms (about 5 s of real time) until a child appears.
        for (int i = 0; i < 50 && extra.getChildCount() == 0; i++) {
            StartFlow.idle();
            Thread.sleep(100);
        }
        assertEquals(3, extra.getChildCount());
        StartFlow.idle();
        extra.getChildAt(0).performClick();
        assertEquals("https://www.example.com/", shadowOf(main).getNextStartedActivity().getStringExtra("url"));
        // The banner takes the user to the 周边 tab.
        StartFlow.idle();
        root.findViewById(R.id.btn_banner).performClick();
        // Page 1 of the pager is the second tab, the one NearbyTabTest reaches by clicking child 1
        // of the tab bar.
        assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) main.findViewById(R.id.must_view_pager)).getCurrentItem());
    }
}
