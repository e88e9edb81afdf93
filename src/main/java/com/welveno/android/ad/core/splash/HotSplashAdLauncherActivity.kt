/*
 * Shows a splash ad in a screen built from the configured SplashAdView, with the back button
 * turned off. It loads the ad through loadSplashAd with three callbacks: the first keeps the ad
 * weakly, the second sets the splash manager's state to ShowingState, and the third finishes the
 * activity. On destroy it resets the state to ProductState and destroys the ad it kept.
 */
package com.welveno.android.ad.core.splash

import ad.init.Ad
import ad.init.AdSdkInitializer
import ad.init.AdLoaderKt.loadSplashAd
import adsplash.ProductState
import splash.ShowingState
import android.os.Bundle
import androidx.activity.addCallback
import androidx.fragment.app.FragmentActivity
import splashview.SplashAdView
import uistyle.WindowStyle
import java.lang.ref.WeakReference

class HotSplashAdLauncherActivity : FragmentActivity() {

    private lateinit var splashAdView: SplashAdView

    /**
     * A weak reference, so this activity does not keep the loaded ad alive; it starts empty until
     * the load callback fills it.
     */
    private var activityRef: WeakReference<Ad?> = WeakReference(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The window style is applied before super.onCreate.
        WindowStyle.setup(this)
        super.onCreate(savedInstanceState)
        splashAdView = AdSdkInitializer.getAdConfig().splashAdViewDelegate
        val root = splashAdView.createAdRoot(this)
        setContentView(root)
        // 返回键不响应
        onBackPressedDispatcher.addCallback { }
        splashAdView.configTheme()
        loadSplashAd(
            this,
            splashAdView.mDataBinding.mustAdFl,
            false,
            { ad -> activityRef = WeakReference(ad) },
            { AdSdkInitializer.getSplashAdManager().splashState.value = ShowingState },
            { finish() }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // The state goes back to ProductState whatever the ad reached, and then the kept ad, if
        // still reachable, is destroyed and the reference is cleared.
        AdSdkInitializer.getSplashAdManager().splashState.value = ProductState
        activityRef.get()?.destroy()
        activityRef.clear()
    }

}
