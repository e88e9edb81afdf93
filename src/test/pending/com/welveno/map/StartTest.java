package com.welveno.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.jsddx.angelmap.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: a first start goes from the launcher to MainActivity and shows the privacy dialog;
 * agreeing stores the consent, and the next start goes straight to the tabs.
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
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void firstStartShowsPrivacyDialogAndAgreeingSkipsItNextTime() {
        Activity main = StartFlow.next(StartFlow.launch());
        assertEquals("com.welveno.map.ui.main.MainActivity", main.getClass().getName());
        Dialog privacy = StartFlow.dialog();
        assertNotNull(privacy);

        privacy.findViewById(R.id.must_check_iv).performClick();
        privacy.findViewById(R.id.must_agree_any).performClick();
        StartFlow.idle();
        Context context = ApplicationProvider.getApplicationContext();
        assertTrue(context.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE).getBoolean("isPrivacyAgree", false));
        main.finish();

        Activity again = StartFlow.next(StartFlow.launch());
        assertEquals("com.welveno.map.ui.main.MainActivity", again.getClass().getName());
        assertNull(StartFlow.dialog());
        assertEquals(3, again.findViewById(R.id.must_tab_ll) == null ? -1 : ((android.view.ViewGroup) again.findViewById(R.id.must_tab_ll)).getChildCount());
    }
}
