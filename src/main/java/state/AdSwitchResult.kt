package state

/**
 * What loading the ad switch from the ad server gave.
 */
sealed interface AdSwitchResult

/**
 * Objects with no data: only the outcome is told.
 */
object AdSwitchSuccess : AdSwitchResult

object AdSwitchError : AdSwitchResult
