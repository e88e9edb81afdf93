/*
 * Abstract base for splash screens that show splash ads until a view model counter reaches
 * getRequiredCount(), which defaults to 1. onCreate turns off back, builds the ad view, and
 * launches LifecycleFlowCollector in lifecycleScope. Subclasses implement onSplashAdShown and
 * onSplashAdFinished. loadSplashAd() hands the decision to the companion helper. That helper
 * either leaves the screen with a fade or loads another ad, passing SplashEventAction objects
 * tagged 0 and 1 as callbacks. On destroy the splash state is reset and the kept ad is destroyed.
 */
package com.welveno.android.ad.core.splash

import ad.init.Ad
import adinit.AdInfo
import ad.init.AdSdkInitializer
import ad.init.AdLoaderKt.loadSplashAd
import adlog.adLog
import adsplash.ProductState
import adsplash.SplashAdCallback
import ad.splash.LifecycleFlowCollector
import ad.splash.SplashEventAction
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import splashview.SplashAdView
import uistyle.WindowStyle
import java.lang.ref.WeakReference

/**
 *
 * 闪屏广告发起器的步骤
 *
 * 步骤一：设置返回事件处理，一般禁用
 * 步骤二：构建闪屏广告视图，以及主题配置
 * 步骤三：加载闪屏广告
 *
 */
abstract class SplashAdLauncherActivity : FragmentActivity(), SplashAdCallback {

    companion object {

        /**
         * Being inside the companion, this private helper can read the private viewModel through
         * getSplashViewModel.
         */
        private fun loadSplashAd(activity: SplashAdLauncherActivity) {
            // These values are read only for the log line; the check below reads the counter
            // again.
            val count = activity.getSplashViewModel().counter
            val total = activity.getRequiredCount()
            adLog(
                "CJAdSdk.AdLoad.Splash",
                "loadSplashAd for count $count，" +
                        " total $total"
            )
            // 场景一：如果达到启动闪屏广告次数，直接进入主页
            if (activity.getSplashViewModel().counter >= activity.getRequiredCount()) {
                AdSdkInitializer.getSplashAdManager().splashState.value = ProductState
                // The subclass callback runs before finish(), with the state already set to
                // ProductState.
                activity.onSplashAdFinished()
                activity.finish()
                // overrideActivityTransition exists from API 34; older versions use the deprecated
                // overridePendingTransition with the same fade animations.
                if (Build.VERSION.SDK_INT >= 34) {
                    activity.overrideActivityTransition(
                        OVERRIDE_TRANSITION_OPEN,
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                } else {
                    @Suppress("DEPRECATION")
                    activity.overridePendingTransition(
                        android.R.anim.fade_in,
                        android.R.anim.fade_out
                    )
                }
                // 场景二：如果未达到启动闪屏广告次数，直接显示闪屏广告
            } else {
                // Loads into the view's mustAdFl container, and the first callback keeps the
                // loaded ad weakly so onDestroy can destroy it.
                loadSplashAd(
                    activity,
                    activity.splashAdView.mDataBinding.mustAdFl,
                    true,
                    { ad -> activity.activityRef = WeakReference(ad) },
                    SplashEventAction(activity, 0),
                    SplashEventAction(activity, 1)
                )
            }
        }
    }

    /**
     * Internal, so code in the same module can reach the view, the ad reference and the view
     * model.
     */
    internal lateinit var splashAdView: SplashAdView

    private val viewModel by viewModels<SplashAdViewModel>()

    /**
     * Starts empty and is replaced each time an ad is loaded, so only the latest ad is destroyed
     * in onDestroy.
     */
    internal var activityRef: WeakReference<Ad?> = WeakReference(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowStyle.setup(this)
        super.onCreate(savedInstanceState)
        // 步骤一：设置返回事件处理，一般禁用
        onBackPressedDispatcher.addCallback { }
        // 步骤二：构建闪屏广告视图，以及主题配置
        splashAdView = AdSdkInitializer.getAdConfig().splashAdViewDelegate
        val root = splashAdView.createAdRoot(this)
        setContentView(root)
        splashAdView.configTheme()
        // 步骤三：加载闪屏广告
        lifecycleScope.launch(block = LifecycleFlowCollector(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The state goes back to ProductState on every destroy, whichever branch ran.
        AdSdkInitializer.getSplashAdManager().splashState.value = ProductState
        activityRef.get()?.destroy()
        activityRef.clear()
    }

    /**
     * Subclasses override this to show more than one ad before onSplashAdFinished.
     */
    open fun getRequiredCount(): Int {
        return 1
    }

    private fun getSplashViewModel(): SplashAdViewModel {
        return this.viewModel
    }

    /**
     * Returns the same instance as getSplashViewModel, exposed for use in the module.
     */
    internal val splashViewModel: SplashAdViewModel get() = viewModel

    /**
     * Loads the next splash ad, or opens the app once enough were shown.
     */
    internal fun loadSplashAd() {
        loadSplashAd(this)
    }

    /**
     * 闪屏广告显示状态
     */
    protected abstract fun onSplashAdShown(
        adInfo: AdInfo,
        result: Boolean
    )

    /**
     *
     * 闪屏广告进入主页
     */
    protected abstract fun onSplashAdFinished()

}
