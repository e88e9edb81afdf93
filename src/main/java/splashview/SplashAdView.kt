package splashview

import android.animation.Animator
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout

/**
 * The splash screen's view: a full-screen root holding the container the splash ad is put in.
 */
class SplashAdView {

    class Binding(val root: FrameLayout, val mustAdFl: FrameLayout)

    /**
     * Set by createAdRoot; reading it or calling configTheme earlier throws.
     */
    lateinit var mDataBinding: Binding

    var animator: Animator? = null

    private lateinit var activity: Activity

    fun createAdRoot(activity: Activity): View {
        this.activity = activity
        val root = FrameLayout(activity)
        val container = FrameLayout(activity)
        // -1 is MATCH_PARENT, so the ad container fills the root.
        root.addView(container, FrameLayout.LayoutParams(-1, -1))
        mDataBinding = Binding(root, container)
        return root
    }

    fun configTheme() {
        mDataBinding.root.setBackgroundColor(Color.WHITE)
    }
}
