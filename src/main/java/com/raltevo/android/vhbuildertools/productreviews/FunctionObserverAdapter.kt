/*
 * Wraps a plain function so it can be passed wherever a g0 is expected, and forwards each value
 * given to d to that function.
 */
package com.raltevo.android.vhbuildertools.productreviews

import com.raltevo.android.vhbuildertools.g6.g0
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(private val function: (Any?) -> Unit) : g0<Any?>, FunctionAdapter {
    override fun d(value: Any?) {
        function(value)
    }

    /**
     * Two wrappers are equal when they hold the same function, and hashCode comes from that
     * function, so equal wrappers hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is g0<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else false
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
