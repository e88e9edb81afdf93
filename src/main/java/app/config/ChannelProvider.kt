package app.config

/**
 * The app's channel code, from Koin.
 */
interface ChannelProvider {
    /**
     * Implemented by the app info provider bound in the start-up module.
     */
    fun channelCode(): String
}
