package ad.init

import adconfig.AdSdkConfig
import android.content.Context
import app.feedback.Logger
import kotlinx.coroutines.CoroutineScope

/**
 * Work after the ad platform's init, off the main thread, for channels other than "004".
 */
class GroMoreInitTask(private val context: Context, private val config: AdSdkConfig) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This only logs the channel; no other work is done.
        Logger.log("CJAdSdk.Init", "gromore init task, channel ${config.channel.channelId}")
    }
}
