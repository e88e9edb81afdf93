/*
 * Builds the close-feed dialog, gives each of its rows a click listener, and adjusts a text view's
 * bottom margin. tv1 receives the caller's callback through an ActionCallbackWrapper.
 * tv_suggestion receives an ActionRunner of kind 0, which opens the feedback dialog carrying that
 * same callback.
 */
package app.feedback

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView
import app.ad.listener.DialogDismissClickListener
import com.jsddx.angelmap.R

public object FeedDialogHelper {

    /**
     * Sets bottomMargin to marginPx when update is true and to 0 otherwise. The view's params must
     * be RelativeLayout params or the cast throws, and reassigning layoutParams requests a new
     * layout.
     */
    public fun applyBottomMargin(update: Boolean, view: TextView, marginPx: Int) {
        if (update) {
            val layoutParams = view.layoutParams
            (layoutParams as RelativeLayout.LayoutParams).bottomMargin = marginPx
            view.layoutParams = layoutParams
        } else {
            val layoutParams2 = view.layoutParams
            (layoutParams2 as RelativeLayout.LayoutParams).bottomMargin = 0
            view.layoutParams = layoutParams2
        }
    }

    public fun showCloseFeedDialog(activity: Activity, callback: Function0<Unit>) {
        // Kind 0 here and kind 1 in ActionRunner both just run the callback.
        val dismissCallback: Function0<Unit> = ActionCallbackWrapper(callback, 0)
        val suggestionCallback: Function0<Any?> = ActionRunner(0, activity, callback)

        val dialog = Dialog(activity, R.style.FeedCloseDialogStyle)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_close_feed, null)
        val tv1 = inflate.findViewById<TextView>(R.id.tv1)!!
        val tv2 = inflate.findViewById<TextView>(R.id.tv2)!!
        val tv3 = inflate.findViewById<TextView>(R.id.tv3)!!
        val tv4 = inflate.findViewById<TextView>(R.id.tv4)!!
        val tv5 = inflate.findViewById<TextView>(R.id.tv5)!!
        val tv6 = inflate.findViewById<TextView>(R.id.tv6)!!
        val tv7 = inflate.findViewById<TextView>(R.id.tv7)!!
        val tvSuggestion = inflate.findViewById<TextView>(R.id.tv_suggestion)!!

        tv1.setOnClickListener(DialogDismissClickListener(dialog, dismissCallback, 2))
        // tv2 to tv7 use the same listener class, each bound to tv1 with an index from 0 to 5.
        tv2.setOnClickListener(KsAdClickListener(tv1, 0))
        tv3.setOnClickListener(KsAdClickListener(tv1, 1))
        tv4.setOnClickListener(KsAdClickListener(tv1, 2))
        tv5.setOnClickListener(KsAdClickListener(tv1, 3))
        tv6.setOnClickListener(KsAdClickListener(tv1, 4))
        tv7.setOnClickListener(KsAdClickListener(tv1, 5))
        tvSuggestion.setOnClickListener(DialogDismissClickListener(dialog, suggestionCallback, 3))

        dialog.setContentView(inflate)
        val window = dialog.getWindow()
        if (window != null) {
            val layoutParams = window.getAttributes()
            // The dialog takes the full width and wraps its height; unlike the suggestion dialog,
            // it sets no gravity.
            layoutParams.width = -1
            layoutParams.height = -2
            window.setAttributes(layoutParams)
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }
}
