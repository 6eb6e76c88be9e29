/*
 * Wraps a Kotlin function as a g0 whose d passes each value to that function. Equality and hashing
 * go by the wrapped function, so two adapters around the same function are equal and hash alike.
 */
package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.g6.g0
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(private val function: Function1<Any?, Unit>) : g0<Any?>, FunctionAdapter {
    override fun d(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean =
        other is g0<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()
}
