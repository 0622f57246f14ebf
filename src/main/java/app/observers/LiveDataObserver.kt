/*
 * An Observer that forwards each value to a function and compares by that function, so two
 * wrappers of one function count as one observer.
 */
package app.observers

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

/** Lifecycle observer that hands each value to the wrapped function; kind tells its call sites apart. */
class LiveDataObserver(@JvmField val function: (Any?) -> Unit, @JvmField val kind: Int) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    /** Equal when wrapping an equal function, so LiveData sees a re-wrapped callback as the same observer. */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the function to match equals; kind takes part in neither.
     */
    override fun hashCode(): Int = function.hashCode()
}
