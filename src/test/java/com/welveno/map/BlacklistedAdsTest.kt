package com.welveno.map

import ad.init.AdSdkInitializer
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.jsddx.angelmap.R
import com.welveno.android.ad.activity.AdWebViewActivity
import com.welveno.android.ad.activity.LocalInsertAdActivity
import com.welveno.android.ad.repository.localcache.AdConfigCache
import com.welveno.android.ad.repository.localcache.AdLocalCache
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import server.StandInServer

/**
 * A device the ad server blacklists gets the self-served ads from the server's entries instead; a
 * tap on one opens its link in the ad page.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class BlacklistedAdsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = StartFlow.startServer()
    }

    @Test
    fun aBlacklistedDeviceGetsSelfServedAds() {
        // The app's own switch request at start has gone out; with the OAID the server blacklists
        // (stubs' ads.json) cached, the switch is asked again, as on a later start.
        while (StandInServer.received("/ad/getAdSwitchV6").isEmpty()) Thread.sleep(100)
        Thread.sleep(500)
        AdLocalCache.oaid = "00000000-0000-0000-0000-000000000000"
        runBlocking { AdSdkInitializer.fetchAdConfig() }
        assertTrue(AdConfigCache.isBlack)
        // The blacklist state the switch gave goes back to the server after it.
        assertEquals("1", StandInServer.received("/ad/oaidOrSerialIdBlackV6").last()["isBlack"])

        val main = StartFlow.next(StartFlow.launch())
        val privacy: Dialog = StartFlow.dialog()
        StartFlow.agree(privacy)
        // Once the consent starts the ad SDK (at once: it is skipped for a blacklisted device), the
        // tab switch interstitial and the reward gate show the server's own ads. When the SDK is ready
        // before the start's interstitial node runs, that node takes the self-served turn (the loop
        // pattern's "1") and the tab switch the next ("0"): either one opens the insert.
        waitForStart(main, "com.welveno.android.ad.core.splash.HotSplashAdLauncherActivity")
        (main.findViewById<ViewGroup>(R.id.must_tab_ll)!!).getChildAt(1).performClick()
        val insert = waitForStart(main, "com.welveno.android.ad.activity.LocalInsertAdActivity")
        // A tap on its button opens the entry's link (jumpType "1") in the ad page.
        val insertAd = Robolectric.buildActivity(LocalInsertAdActivity::class.java, insert).setup().get()
        insertAd.findViewById<View>(R.id.button_link)!!.performClick()
        val page = waitForStart(insertAd, "com.welveno.android.ad.activity.AdWebViewActivity")
        val adPage = Robolectric.buildActivity(AdWebViewActivity::class.java, page).setup().get()
        assertEquals("https://www.example.com/", shadowOf(adPage.webView).lastLoadedUrl)
        main.findViewById<View>(R.id.btn_light)!!.performClick()
        waitForStart(main, "com.welveno.android.ad.activity.LocalRewardActivity")
    }

    private val opened = mutableListOf<Intent>()

    /** Waits (up to 20 s) until the activity has started (in this test) one of the given class; its intent. */
    private fun waitForStart(activity: Activity, className: String): Intent {
        for (i in 0 until 100) {
            StartFlow.idle()
            generateSequence { shadowOf(activity).nextStartedActivity }.forEach { opened += it }
            opened.firstOrNull { it.component!!.className == className }?.let { return it }
            Thread.sleep(200)
        }
        throw AssertionError("$className not started; started: ${opened.map { it.component!!.className }}")
    }
}
