package app.feedback

/**
 * The splash ad log; hands on to [Logger].
 */
object FeedbackLogs {
    /**
     * Both levels end in Logger, which logs them alike.
     */
    @JvmStatic
    fun info(tag: String, msg: String) = Logger.info(tag, msg)

    @JvmStatic
    fun error(tag: String, msg: String) = Logger.error(tag, msg)
}
