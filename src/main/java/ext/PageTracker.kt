package ext

/** Which page last came to the front (its tag), so a page can tell whether it is the current one. */
object PageTracker {
    @JvmField
    var currentTag: String? = null
}
