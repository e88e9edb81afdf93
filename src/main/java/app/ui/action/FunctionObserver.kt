/*
 * Adapts a one-argument function into a LiveData Observer that forwards each changed value to that
 * function.
 */
package app.ui.action

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Two observers are equal when the other one is also a FunctionAdapter observer wrapping the
     * same function; hashCode uses that function, so equal observers hash alike.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()

    val caseIndex: Int

    val function: Function1<Any?, Unit>

    constructor(caseIndex: Int, function: Function1<Any?, Unit>) {
        this.caseIndex = caseIndex
        this.function = function
    }
}
