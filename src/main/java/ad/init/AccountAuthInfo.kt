package ad.init

/**
 * The ad switch result of the device-info upload (the ad server answers it with the switch).
 */
typealias AccountAuthInfo = state.AdSwitchResult
