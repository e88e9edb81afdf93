package app.feedback

/**
 * The ad SDK init log; hands on to [Logger].
 */
object LogManager {
    /**
     * Exposes Logger itself to Java callers; info and error both pass to it.
     */
    @JvmField
    val logger = Logger

    @JvmStatic
    fun info(tag: String, msg: String) = Logger.info(tag, msg)

    @JvmStatic
    fun error(tag: String, msg: String) = Logger.error(tag, msg)
}
