package app.feedback

import ad.init.AdSdkInitializer

/**
 * Whether the list adapters may put an ad that is already loaded into its slot: not while ads are
 * turned off (VIP).
 */
fun AdConfig.isEnabled(): Boolean = !AdSdkInitializer.isDisabled
