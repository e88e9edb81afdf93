package app.report

import app.network.ApiHolder

/**
 * The one ad server client the reports share.
 */
object ApiProvider {

    /**
     * A getter, so every access asks AdServiceHolder again instead of caching.
     */
    val apiHolder: ApiHolder get() = AdServiceHolder.getService()
}
