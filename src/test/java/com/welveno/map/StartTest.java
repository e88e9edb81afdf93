package com.welveno.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.Sensor;

import com.jsddx.angelmap.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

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
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void firstStartShowsPrivacyDialogAndAgreeingSkipsItNextTime() throws Exception {
        Activity main = StartFlow.next(StartFlow.launch());
        assertEquals("com.welveno.map.ui.main.MainActivity", main.getClass().getName());
        Dialog privacy = StartFlow.dialog();
        assertNotNull(privacy);

        StartFlow.agree(privacy);
        assertTrue(com.welveno.android.ad.repository.localcache.AdLocalCache.INSTANCE.isPrivacyAgree());
        main.finish();

        // The next start shows the splash ad; closing it opens the tabs.
        Activity launcher = StartFlow.launch();
        StartFlow.tap(launcher, "关闭");
        Activity again = StartFlow.next(launcher);
        assertEquals("com.welveno.map.ui.main.MainActivity", again.getClass().getName());
        // The privacy node runs after the start-up interstitial.
        AdJobsTest.closeAds(again);
        assertNull(StartFlow.dialog());
        assertEquals(3, ((android.view.ViewGroup) again.findViewById(R.id.must_tab_ll)).getChildCount());
    }

    /** The local splash's shake: a phone held upright and still is no tilt; leaning it back 45° is. */
    @Test
    public void splashShakeCountsTheTiltFromThePoseItStartedIn() {
        int[] shakes = {0};
        ad.splash.KsAdExtraListener shake = new ad.splash.KsAdExtraListener(0, 30, () -> {
            shakes[0]++;
            return kotlin.Unit.INSTANCE;
        });
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        for (float[] values : new float[][] {{0f, 9.81f, 0f}, {0.3f, 9.8f, 0.2f}}) {
            shake.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(values).setTimestamp(1).build());
        }
        assertEquals(0, shakes[0]);
        shake.onSensorChanged(SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(new float[] {0f, 6.94f, 6.94f}).setTimestamp(2).build());
        assertEquals(1, shakes[0]);
    }
}
