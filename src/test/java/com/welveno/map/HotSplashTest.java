package com.welveno.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The hot splash: the app coming back to the foreground opens the splash ad screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HotSplashTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartFlow.startServer();
    }

    @Test
    public void returningToTheForegroundShowsTheHotSplash() throws Exception {
        Activity main = StartFlow.toTabs();
        StartFlow.controller.pause().stop();
        StartFlow.idle();
        StartFlow.controller.start().resume();
        StartFlow.idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("com.welveno.android.ad.core.splash.HotSplashAdLauncherActivity", opened.getComponent().getClassName());
    }
}
