/*
 * Wraps a one-argument Kotlin function as a g0, and d forwards each received value to that
 * function.
 */
package com.raltevo.android.vhbuildertools.needahand

import com.raltevo.android.vhbuildertools.g6.g0
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter(val function: Function1<Any?, Unit>) :
    g0<Any?>, FunctionAdapter {
    override fun d(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equality and hash code come from the wrapped function, so two adapters around the same
     * function compare equal. The other object must also be a g0 and a FunctionAdapter.
     */
    override fun equals(other: Any?): Boolean =
        other is g0<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
