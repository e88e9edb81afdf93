/*
 * Debug logging to logcat, always under the tag "Network".
 */
package logging

import android.util.Log

fun log(message: String) {
    Log.d("Network", message)
}
