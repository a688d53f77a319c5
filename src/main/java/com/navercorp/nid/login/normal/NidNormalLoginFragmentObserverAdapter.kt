/*
 * Wraps a (Any?) -> Unit in a LiveData Observer. Through FunctionAdapter, two adapters around the
 * same function count as equal, so lookups by equality treat them as one observer.
 */
package com.navercorp.nid.login.normal

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class NidNormalLoginFragmentObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            // Equality rests on the wrapped function's own equals, so two distinct lambda
            // instances stay unequal.
            return (function == other.functionDelegate)
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashing the same function keeps hashCode consistent with equals.
        return function.hashCode()
    }
}
