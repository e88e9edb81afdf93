/*
 * Calls requestSplashAd with an empty parameter map and returns its result.
 */
package app.network

internal class DefaultReportUpload(private val service: ApiHolder) {
    suspend fun execute() = service.getApi().requestSplashAd(hashMapOf())
}
