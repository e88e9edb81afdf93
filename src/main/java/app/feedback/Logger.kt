package app.feedback

import util.AdLogger

/**
 * The ad layer's log (log, info, error by tag).
 */
object Logger {
    /**
     * All three levels call AdLogger.log alike, so no level is kept.
     */
    @JvmStatic
    fun log(tag: String, msg: String) = AdLogger.log(tag, msg)

    @JvmStatic
    fun info(tag: String, msg: String) = AdLogger.log(tag, msg)

    @JvmStatic
    fun error(tag: String, msg: String) = AdLogger.log(tag, msg)
}
