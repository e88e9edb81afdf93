package common

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object Extensions {
    @JvmStatic
    fun showToast(fragment: Fragment, msg: String) {
        // requireContext throws if the fragment is not attached.
        Toast.makeText(fragment.requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /** The same short toast from a screen's context. */
    @JvmStatic
    fun showToast(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    /** Kotlin's ResultKt.throwOnFailure: rethrows the exception a failed coroutine result carries. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        // Matched by class name only. Any other value, including null, passes with no effect.
        if (result != null && result.javaClass.name == "kotlin.Result\$Failure") {
            throw result.javaClass.getField("exception").get(result) as Throwable
        }
    }
}
