package ad.init

/**
 * AdSdkInitializer's init state (the AdState values).
 */
typealias AdSdkInitScope = AdState
