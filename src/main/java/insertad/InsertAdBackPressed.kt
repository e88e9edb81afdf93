package insertad

import androidx.activity.OnBackPressedCallback

/**
 * The back key on a self-served interstitial does nothing: the ad is left through its own controls.
 */
object InsertAdBackPressed : (OnBackPressedCallback) -> Unit {
    /**
     * An empty body, so pressing back changes nothing on the ad screen.
     */
    override fun invoke(callback: OnBackPressedCallback) {
    }
}
