/*
 * Wraps a Kotlin function as a g0, with equality and hashing that follow the wrapped function.
 */
package com.raltevo.android.vhbuildertools.payment2

import com.raltevo.android.vhbuildertools.g6.g0
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(val function: (T) -> Unit) : g0<T>, FunctionAdapter {
    override fun d(t: T) {
        function.invoke(t)
    }

    override fun equals(other: Any?): Boolean {
        var result = false
        // Two instances are equal only when both are FunctionAdapter g0s with equal delegates.
        // hashCode also comes from the function, so the two stay consistent.
        if (other is g0<*> && other is FunctionAdapter) {
            result = function == other.getFunctionDelegate()
        }
        return result
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
