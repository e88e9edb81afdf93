/*
 * Suspending loader contract: loadAd returns one ad result for an activity.
 */
package ad.init

import android.app.Activity

interface AdRequest {

    suspend fun loadAd(activity: Activity): AdResult
}
