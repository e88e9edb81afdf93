package common

/**
 * Process-wide services the app sets once at start.
 */
object AppServices {
    @JvmStatic
    lateinit var appInfoProvider: Any
}
