package ad.splash

/**
 * Splash state: the hot splash was not shown this time.
 */
object SplashSkippedState {
    /**
     * Any string or log of this state reads Skipped.
     */
    override fun toString() = "Skipped"
}
