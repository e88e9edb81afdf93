package feedback

/**
 * The ad layer's work-flow and splash log.
 */
object FeedbackLogger {
    @JvmStatic
    fun log(tag: String, msg: String) {
        // Passes the tag and message on unchanged.
        util.AdLogger.log(tag, msg)
    }
}
