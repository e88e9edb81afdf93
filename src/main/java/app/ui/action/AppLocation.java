package app.ui.action;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import app.map.LocationManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds the one LocationManager the screens share (its last fix: latLng, cityCode, city). An
 * instance made with a kind serves as a screen's companion: kind 12 starts NearbyPoiActivity with a
 * category ("TYPE_NEAR"), kind 7 CalculationActivity with a conversion ("KEY_CALCULATION_TYPE").
 */
public final class AppLocation {
    /**
     * Kind 0 matches neither branch of start(), so start() on the default instance does nothing.
     */
    private static final AppLocation DEFAULT = new AppLocation(0, 0);

    public final int kind;

    /**
     * The second argument is not stored.
     */
    public AppLocation(int kind, int unused) {
        this.kind = kind;
    }

    public static LocationManager getInstance() {
        return getLocationManager();
    }

    /**
     * Synchronized so that two first calls here cannot each create their own LocationManager.
     */
    public static synchronized LocationManager getLocationManager() {
        if (LocationManager.instance == null) {
            LocationManager.instance = new LocationManager();
        }
        return LocationManager.instance;
    }

    /**
     * The application, for permission checks made before any screen hands over a context.
     */
    public static Context getContext() {
        try {
            // Reads the application through ActivityThread by reflection; a failed lookup throws
            // IllegalStateException instead of returning null.
            return (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }

    public static AppLocation getDefault() {
        return DEFAULT;
    }

    /**
     * Called before a nearby list opens; the first commit gives it nothing to do.
     */
    public final void trigger() {
    }

    public final void start(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent();
        if (kind == 12) {
            intent.setClassName(context, "com.welveno.map.ui.main.activity.NearbyPoiActivity");
            intent.putExtra("TYPE_NEAR", value);
        } else if (kind == 7) {
            intent.setClassName(context, "com.welveno.map.ui.main.activity.CalculationActivity");
            intent.putExtra("KEY_CALCULATION_TYPE", value);
        } else {
            // Any other kind starts nothing.
            return;
        }
        // A context that is not an activity has no task to start into; without NEW_TASK,
        // startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
