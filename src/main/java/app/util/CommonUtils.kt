package app.util

/**
 * Small conversions for the report fields.
 */
object CommonUtils {

    /**
     * Report fields carry flags as "1" or "0"; for example, true gives "1".
     */
    fun booleanToString(value: Boolean) = if (value) "1" else "0"
}
