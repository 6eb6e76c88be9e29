/*
 * Wraps a one-argument function as a g0 observer, forwarding each d call to it. Equality and hash
 * code follow the wrapped function, so two adapters around the same function compare equal.
 */
package com.raltevo.android.vhbuildertools.otheramount

import com.raltevo.android.vhbuildertools.g6.g0
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(val function: Function1<Any?, Unit>) : g0<Any?>, FunctionAdapter {
    override fun d(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if ((other is g0<*>) && other is FunctionAdapter) {
            return this.function == other.getFunctionDelegate()
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function
    }
}
