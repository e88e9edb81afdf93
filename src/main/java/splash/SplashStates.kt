package splash

/**
 * Splash ad states besides Idle: an ad is loading, an ad is showing.
 */
object LoadingState {
    /**
     * toString gives a plain name instead of the default class and hash text.
     */
    override fun toString() = "Loading"
}

object ShowingState {
    override fun toString() = "Showing"
}
