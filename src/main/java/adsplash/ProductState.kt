package adsplash

/**
 * Splash state: the splash is over and the app's own screens show.
 */
object ProductState {
    /**
     * The string form used wherever this state is printed.
     */
    override fun toString() = "Product"
}
