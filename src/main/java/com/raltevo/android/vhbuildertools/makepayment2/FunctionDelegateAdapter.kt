/*
 * Adapts a Kotlin function to the g0 interface by forwarding every value passed to d straight to
 * the wrapped function.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import com.raltevo.android.vhbuildertools.g6.g0
import kotlin.jvm.internal.FunctionAdapter

class FunctionDelegateAdapter(private val function: (Any?) -> Unit) : g0<Any?>, FunctionAdapter {
    override fun d(value: Any?) {
        function.invoke(value)
    }

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean {
        if (other is g0<*> && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    /**
     * Hashing the wrapped function keeps hashCode consistent with equals, which compares wrapped
     * functions.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
