package app.network

import ad.api.AdApi

/** Holds the ad API's client, made on first use. */
class ApiHolder {

    /**
     * Built by ApiClientFactory on first access. The default lazy mode is synchronized, so it is
     * built once.
     */
    val adApi: AdApi by lazy(ApiClientFactory)

    fun getApi(): AdApi = adApi
}
