/*
 * Downloads two ad images in parallel on the IO dispatcher, then shows a feed ad in the owner's
 * container. It places the prebuilt ad view, sets both images and adds a layout that the bean
 * chooses. About 350 ms later it reports the ad as shown, with the container's size. Any exception
 * from the downloads or view work is logged rather than rethrown.
 */
package ad.feed

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import ad.init.AdListener
import ad.init.AdImageLoader
import ad.view.FeedViewBuilder
import android.graphics.Bitmap
import app.feedback.ViewUtils
import app.feedback.Logger as FeedbackLogger
import app.feedback.LogRegistry
import com.welveno.android.ad.repository.model.FeedBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

internal class FeedAdRenderer(
    private val owner: LocalFeedRenderer,
    private val adView: View,
    private val imageView1: ImageView,
    private val bean: FeedBean,
    private val imageView2: ImageView,
    private val container: FrameLayout,
    private val callback: AdListener,
    private val adData: LocalFeedAd
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // async I/O for image loading
        val d1 = scope.async(Dispatchers.IO) {
            // The loader receives the raw continuation, so it can either return the bitmap
            // directly or resume the coroutine later.
            suspendCoroutineUninterceptedOrReturn<Any?> { AdImageLoader.loadBitmap(owner.activity, bean.topUrl, it) }
        }

        val d2 = scope.async(Dispatchers.IO) {
            suspendCoroutineUninterceptedOrReturn<Any?> { AdImageLoader.loadBitmap(owner.activity, bean.url, it) }
        }

        try {
            FeedbackLogger.log("CJAdSdk.AdLoad.Feed", "start to download images from FeedAdBean.")
            // 获取传递给SDK的图片
            val results = awaitAll(d1, d2)
            FeedbackLogger.log("CJAdSdk.AdLoad.Feed", "download images from FeedAdBean completed .")
            owner.adContainer.let { it ->
                it.setVisibility(View.VISIBLE)
                it.removeAllViews()

                var adView = this.adView
                // The ad view is detached from any earlier parent first, because Android throws if
                // addView is given a view that already has a parent.
                ViewUtils.removeFromParent(adView)

                it.addView(adView)
                // Result 0 comes from topUrl and result 1 from url, in the order passed to
                // awaitAll. A URL containing ".gif" selects GIF handling.
                AdImageLoader.loadImage(results.getOrNull(0) as Bitmap?, this.imageView1, this.bean.topUrl?.contains(".gif") == true)
                AdImageLoader.loadImage(results.getOrNull(1) as Bitmap?, this.imageView2, this.bean.url?.contains(".gif") == true)

                var layoutRes = this.bean.getLayoutRes()
                val builder = FeedViewBuilder()
                val inflater = LayoutInflater.from(owner.activity)
                // The layout resource comes from the bean, so each feed type can inflate a
                // different view.
                var view = builder.inflate(inflater, layoutRes)
                builder.bind(owner.activity, this.bean)
                this.container.addView(view)

                // Width and height are read when the delayed runnable runs, and nothing is
                // reported if the activity is finishing by then.
                it.postDelayed({
                    if (!owner.activity.isFinishing) callback.onAdShown(adData, it.width, it.height)
                }, 350L)
            }
        } catch (e: Exception) {
            LogRegistry.forest.setTag("CJAdSdk.AdLoad.Feed")
            LogRegistry.forest.errorThrowable(e)
        }
    }
}
