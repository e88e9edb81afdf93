/*
 * Runs the wrapped callback on invoke; kind has no effect, because the only branch is else.
 */
package app.feedback

public class ActionCallbackWrapper(
    public val callback: Function0<Unit>,
    public val kind: Int
) : Function0<Unit> {

    public override fun invoke() {
        when (kind) {
            else -> callback.invoke()
        }
    }
}
