package appinfo

import android.content.Context
import app.config.ChannelProvider

/**
 * The app's own facts the ad layer asks for: its context and channel.
 */
class AppInfoProviderImpl(val context: Context) : ChannelProvider {

    fun getChannel() = "001"

    /**
     * channelId and channelCode() both read getChannel(), so all three always agree.
     */
    val channelId get() = getChannel()

    /** The ad platform app id (the SDK stand-ins accept any). */
    val appId = "5000000"

    override fun channelCode() = getChannel()
}
