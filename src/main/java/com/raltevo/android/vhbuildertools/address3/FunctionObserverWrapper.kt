/*
 * Adapts a Kotlin function to g0 by forwarding d to it. Equality and hash code follow the wrapped
 * function. Any g0 that is also a FunctionAdapter with the same delegate compares equal, even one
 * of another class.
 */
package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.g6.g0
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverWrapper(private val function: Function1<Any?, Unit>) : g0<Any?>,
    FunctionAdapter {
    override fun d(t: Any?) {
        function(t)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        return other is g0<*> && other is FunctionAdapter && (function == (other as FunctionAdapter).functionDelegate)
    }

    override fun hashCode(): Int = function.hashCode()
}
