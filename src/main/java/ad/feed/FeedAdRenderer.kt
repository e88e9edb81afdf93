package ad.feed

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import ad.init.AdListener
import ad.init.AdSdkInitializer
import ad.view.FeedViewBuilder
import app.feedback.AdViewUtils
import app.feedback.FeedbackLogger
import app.feedback.LogRegistry
import com.welveno.android.ad.repository.model.FeedBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class FeedAdRenderer(
    private val owner: FeedAdOwner,
    private val adView: View,
    private val imageView1: ImageView,
    private val bean: FeedBean,
    private val imageView2: ImageView,
    private val container: FrameLayout,
    private val callback: AdListener,
    private val adData: KsAdClickListener
) {
    /**
     * Both images are fetched in parallel on IO; rendering waits for both before touching views.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // async I/O for image loading
        val d1 = scope.async(Dispatchers.IO) {
            AdSdkInitializer.config.loadBitmap(owner.activity, bean.topUrl)
        }

        val d2 = scope.async(Dispatchers.IO) {
            AdSdkInitializer.config.loadBitmap(owner.activity, bean.url)
        }

        try {
            FeedbackLogger.logInternal("CJAdSdk.AdLoad.Feed", "start to download images from FeedAdBean.")
            // 获取传递给SDK的图片
            val results = awaitAll(d1, d2)
            FeedbackLogger.logInternal("CJAdSdk.AdLoad.Feed", "download images from FeedAdBean completed .")
            owner.container.let { it ->
                it.setVisibility(View.VISIBLE)
                // Cleared first so repeated renders do not stack ad views.
                it.removeAllViews()

                var adView = this.adView
                AdViewUtils.prepare(adView)

                it.addView(adView)
                // The gif flag follows the URL text; a null URL counts as not gif.
                AdSdkInitializer.config.loadImage(results.getOrNull(0), this.imageView1, this.bean.topUrl?.contains(".gif") == true)
                AdSdkInitializer.config.loadImage(results.getOrNull(1), this.imageView2, this.bean.url?.contains(".gif") == true)

                var layoutRes = this.bean.layoutRes
                val builder = FeedViewBuilder()
                val inflater = LayoutInflater.from(owner.activity)
                var view = builder.inflate(inflater, layoutRes)
                builder.bind(owner.activity, this.bean)
                this.container.addView(view)

                // Show is reported 350 ms later and dropped if the activity is finishing by then,
                // so a closed screen never logs an impression.
                it.postDelayed({
                    if (!owner.activity.isFinishing) callback.onAdShow(adData)
                }, 350L)
            }
        } catch (e: Exception) {
            LogRegistry.tree.tag("CJAdSdk.AdLoad.Feed")
            LogRegistry.tree.error(e)
        }
    }
}
