package app.network

/**
 * The ad switch the server answers to a device info upload.
 */
typealias ApiDeviceInfo = com.welveno.android.ad.repository.model.AdConfigBean
