/*
 * Completes the splash-ad base activity's two callbacks. The shown callback ignores its ad info
 * and result, and the finished callback starts MainActivity from this activity.
 */
package com.welveno.map.ui

import ad.splash.ColdSplashActivity
import adinit.AdInfo
import android.content.Intent
import com.welveno.android.ad.core.splash.SplashAdLauncherActivity
import com.welveno.map.ui.main.MainActivity

/**
 * The launcher: shows the cold-start splash ad, then opens MainActivity.
 */
class LauncherActivity : SplashAdLauncherActivity(), ColdSplashActivity {

    override fun onSplashAdShown(adInfo: AdInfo, result: Boolean) {
    }

    override fun onSplashAdFinished() {
        startActivity(Intent(this, MainActivity::class.java))
    }
}
