package com.welveno.map;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command: boots App, launches the manifest's launcher and follows the app's own flow
 * (splash, MainActivity, privacy dialog, agree, tabs), printing each activity reached and saving a
 * screenshot of each screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    /**
     * The server starts once for the whole class, before any activity boots, so the app's first
     * requests find it up.
     */
    @org.junit.BeforeClass
    public static void startServer() throws Exception {
        StartFlow.startServer();
    }

    @After
    public void stopKoin() {
        // Koin's global context outlives each test, so it is stopped here to let the next App
        // start its own.
        org.koin.core.context.GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void start() throws Exception {
        Activity launcher = StartFlow.launch();
        StartFlow.screenshot(launcher.getWindow().getDecorView(), "1-launcher");
        Activity main = StartFlow.next(launcher);
        assertNotNull("the launcher reached no MainActivity", main);
        StartFlow.screenshot(main.getWindow().getDecorView(), "2-main");
        Dialog privacy = StartFlow.dialog();
        // With no privacy dialog the flow ends at MainActivity; the tabs are screenshotted only
        // after agreeing.
        if (privacy != null) {
            StartFlow.screenshot(privacy.getWindow().getDecorView(), "3-privacy-dialog");
            StartFlow.agree(privacy);
            StartFlow.screenshot(main.getWindow().getDecorView(), "4-tabs");
        }
    }
}
