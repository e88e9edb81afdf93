package com.welveno.map;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import com.jsddx.angelmap.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The host's part of the start: launches the manifest's launcher activity, lets the app's own flow
 * run on the main looper, and follows each activity it starts; screenshots go to
 * app/target/screenshots/.
 */
final class StartFlow {

    private StartFlow() {
    }

    /** Starts the stand-in of the app's servers and points the app's server setting at it. */
    static void startServer() throws java.io.IOException {
        // Port 0 lets the system choose a free port. The property must be set before the app is
        // launched.
        com.sun.net.httpserver.HttpServer httpServer = server.StandInServer.start(0);
        System.setProperty("server", "http://127.0.0.1:" + httpServer.getAddress().getPort());
    }

    /** Grants the location permissions and puts the device's GPS fix at the given point. */
    static void locate(double latitude, double longitude) {
        android.app.Application app = ApplicationProvider.getApplicationContext();
        // Granted before the fix, so reading the location is not refused.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(app.getSystemService(android.location.LocationManager.class)).simulateLocation(fix);
    }

    /** Launches the manifest's MAIN/LAUNCHER activity. */
    static Activity launch() {
        Context context = ApplicationProvider.getApplicationContext();
        // The manifest's androidx.startup provider, which a device creates with the app.
        Robolectric.setupContentProvider(androidx.startup.InitializationProvider.class);
        // Null when the manifest has no launcher activity. start() would then throw.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return start(intent);
    }

    /**
     * Runs the main looper, giving the app's background work (the ad SDK's start, the servers) up
     * to 20 s, then follows the activity the current one started.
     */
    static Activity next(Activity current) throws InterruptedException {
        // 100 rounds of idle plus 200 ms of sleep give about 20 s of real time. Each idle also
        // moves the looper clock 5 s ahead.
        for (int i = 0; i < 100; i++) {
            idle();
            Intent intent = shadowOf(current).getNextStartedActivity();
            if (intent != null) {
                return start(intent);
            }
            Thread.sleep(200);
        }
        // Null when nothing was started. Callers use the result directly, so they fail at that
        // point.
        return null;
    }

    /** Waits (up to 20 s) for a view showing the text in the activity's window, then taps it. */
    static void tap(Activity activity, String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            idle();
            // A fresh list each round, so matches from an earlier pass don't pile up. The first
            // match is tapped.
            java.util.ArrayList<View> found = new java.util.ArrayList<>();
            activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) {
                found.get(0).performClick();
                return;
            }
            Thread.sleep(200);
        }
        throw new AssertionError("nothing shows " + text + " in " + activity);
    }

    /** The controller of the activity started last, to send it to the background and back. */
    static ActivityController<? extends Activity> controller;

    /**
     * The start up to the tabs: the splash ad closed where it shows, the privacy dialog agreed
     * where it shows (then the next start's splash ad closed); returns MainActivity.
     */
    static Activity toTabs() throws InterruptedException {
        Activity launcher = launch();
        // With consent already stored, the launcher shows the splash ad before MainActivity.
        if (com.welveno.android.ad.repository.localcache.AdLocalCache.INSTANCE.isPrivacyAgree()) {
            tap(launcher, "关闭");
        }
        Activity main = next(launcher);
        // On a first start the privacy dialog shows on MainActivity. Agreeing and launching again
        // reproduces a second start.
        Dialog privacy = dialog();
        if (privacy != null) {
            agree(privacy);
            // Finished before the relaunch, so only one MainActivity is live.
            main.finish();
            launcher = launch();
            tap(launcher, "关闭");
            main = next(launcher);
        }
        return main;
    }

    /** Ticks the privacy dialog's box and agrees (a user's two taps, past the app's click debounce). */
    static void agree(Dialog privacy) {
        privacy.findViewById(R.id.must_check_iv).performClick();
        // idle moves the looper clock 5 s ahead, past the debounce, so the second tap is not
        // dropped.
        idle();
        privacy.findViewById(R.id.must_agree_any).performClick();
        idle();
    }

    /** The placeholder ads showing in the activity's window (each says 广告). */
    static int adsShown(Activity activity) {
        idle();
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, "广告", View.FIND_VIEWS_WITH_TEXT);
        // Counts every view whose text contains 广告.
        return found.size();
    }

    static Activity start(Intent intent) {
        try {
            // The class is taken from the intent's component. A missing class becomes an
            // AssertionError.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start and resume. visible() attaches the window, so text
            // searches and clicks reach the views.
            controller = Robolectric.buildActivity(type, intent).setup().visible();
            System.out.println("START reached activity " + type.getName());
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    static void idle() {
        // Advances the looper clock by 5 s and runs the posts due within that span. It does not
        // wait in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog that is still showing counts. A dismissed one gives null.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    static void screenshot(View root, String name) throws Exception {
        // 720 × 1280 px is 360 × 640 dp at xhdpi (2×), the size the tests' qualifiers set.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory of the test run.
        File dir = new File("target/screenshots");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START screenshot " + file.getPath());
    }
}
