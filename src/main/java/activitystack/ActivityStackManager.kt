/*
 * Tracks live activities as a lifecycle callback. Each created activity is appended and removed
 * again when destroyed, so the list holds them in creation order. The other lifecycle events
 * change nothing.
 */
package activitystack

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Keeps the app's live activities in start order; App registers the one instance.
 */
class ActivityStackManager : Application.ActivityLifecycleCallbacks {

    companion object {
        /**
         * Any code can set this, and it is null until set, so readers must handle null.
         */
        @JvmStatic
        var instance: ActivityStackManager? = null
    }

    val activities = ArrayList<Activity>()

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Removes the first equal entry; an activity that was never added is ignored.
        activities.remove(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
