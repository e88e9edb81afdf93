/*
 * A no-op callback for places that require a () -> Unit.
 */
package app.ui.action

object EmptyAction : Function0<Unit> {
    override fun invoke() {

    }
}
