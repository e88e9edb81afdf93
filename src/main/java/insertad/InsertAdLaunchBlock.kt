package insertad

import ad.init.AdImageLoader
import android.graphics.Bitmap
import com.welveno.android.ad.activity.LocalInsertAdActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Launched when a self-served interstitial opens: loads the ad's top image (topUrl) and shows it
 * in the top image view; no image, or a failed load, leaves the view empty.
 */
class InsertAdLaunchBlock(
    private val activity: LocalInsertAdActivity,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val url = activity.insertBean.topUrl
        // The loader resumes cont with the bitmap, or with null when there is none or it fails;
        // the cast allows null.
        val bitmap = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            AdImageLoader.loadBitmap(activity, url, cont)
        } as Bitmap?
        AdImageLoader.loadImage(bitmap, activity.topImage, false)
    }
}
