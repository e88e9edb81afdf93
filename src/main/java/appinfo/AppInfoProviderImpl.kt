package appinfo

import android.content.Context
import app.config.ChannelProvider

/**
 * The app's own facts the ad layer asks for: its context and channel.
 */
class AppInfoProviderImpl(val context: Context) : ChannelProvider {

    fun getChannel() = "001"

    val channelId get() = getChannel()

    override fun channelCode() = getChannel()
}
