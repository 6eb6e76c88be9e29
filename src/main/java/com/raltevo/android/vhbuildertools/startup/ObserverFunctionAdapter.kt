/*
 * Wraps a one-argument function as a g0 and forwards each d call to it. Equality and hash code
 * come from the wrapped function, so two adapters around the same function compare equal.
 */
package com.raltevo.android.vhbuildertools.startup

import com.raltevo.android.vhbuildertools.g6.g0
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(private val function: Function1<Any?, Unit>) : g0<Any?>,
    FunctionAdapter {
    override fun d(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // The other object must be both a g0 and a FunctionAdapter; then only the wrapped
        // functions are compared.
        if (other !is g0<*> || other !is FunctionAdapter) return false

        return function == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
