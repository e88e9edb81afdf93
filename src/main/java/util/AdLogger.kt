package util

import timber.log.Timber

/**
 * The ad layer's log: a Timber tree planted by App, and log(tag, msg).
 */
object AdLogger {
    /**
     * Timber drops log calls while no tree is planted, so nothing prints until App plants this
     * one.
     */
    @JvmStatic
    val tree: Timber.Tree = Timber.DebugTree()

    @JvmStatic
    fun log(tag: String, msg: String) {
        Timber.tag(tag).d(msg)
    }
}
