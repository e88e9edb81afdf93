package privacy

import ad.init.AdActionListener

/**
 * The privacy dialog's disagree: hands on to the listener's dispatch (which ends the app).
 */
class PrivacyDisagreeListener(private val listener: AdActionListener, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // kind is not read: every kind dispatches.
        when (kind) {
            else -> listener.dispatch()
        }
    }
}
