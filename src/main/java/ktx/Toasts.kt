package ktx

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows a short toast. */
fun Context.showToast(msg: String) {
    // Toast needs a Looper thread, normally the main thread.
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}

/**
 * requireContext throws when the fragment is not attached.
 */
fun Fragment.showToast(msg: String) {
    requireContext().showToast(msg)
}

/** The same short toast, for callers that pass the context. */
@JvmName("showToastIn")
fun showToast(context: Context, msg: String) {
    context.showToast(msg)
}
