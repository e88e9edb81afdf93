package app.network

import state.AdSwitchError
import state.AdSwitchResult

/**
 * What an ad switch upload gives after its last failed try: the switch error, so the default
 * config is used.
 */
class FallbackCallback(val retries: Int) {

    /**
     * Always AdSwitchError, whatever the error or the retry count.
     */
    fun onFailure(error: NetworkError): AdSwitchResult = AdSwitchError
}

typealias AltFallbackCallback = FallbackCallback
