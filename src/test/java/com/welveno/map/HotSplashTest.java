package com.welveno.map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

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
        AdJobsTest.closeAds(main);
        // Every intent queued up to the tabs is drained, so the read below sees only what the
        // return starts.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the intents started up to the tabs
        }
        // The app goes to the background and back: its process lifecycle follows its activity.
        LifecycleRegistry app = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // The process owner is moved by hand in step with the activity: it pauses and stops after
        // the activity does, and starts and resumes after it.
        StartFlow.controller.pause().stop();
        app.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        app.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        // Idling in between lets the app handle the background before it returns.
        StartFlow.idle();
        StartFlow.controller.start().resume();
        app.handleLifecycleEvent(Lifecycle.Event.ON_START);
        app.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        StartFlow.idle();
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals("com.welveno.android.ad.core.splash.HotSplashAdLauncherActivity", opened.getComponent().getClassName());
    }
}
