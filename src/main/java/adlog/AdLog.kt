package adlog

import util.AdLogger

fun adLog(tag: String, msg: String) {
    AdLogger.log(tag, msg)
}
