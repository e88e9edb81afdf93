/*
 * Sends ad logs to AdLogger; for errors, the stack trace is added to the message.
 */
package adlog

import util.AdLogger

fun adLog(tag: String, msg: String) {
    AdLogger.log(tag, msg)
}

fun adLogError(tag: String, e: Throwable, msg: String) {
    AdLogger.log(tag, "$msg ${e.stackTraceToString()}")
}
