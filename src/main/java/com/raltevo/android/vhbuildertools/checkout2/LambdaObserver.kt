/*
 * Wraps a function as a g0 implementation whose d forwards each value to that function.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.g6.g0
import kotlin.jvm.internal.FunctionAdapter

/** Observer that delegates to a function and compares equal to observers wrapping the same function. */
class LambdaObserver(function: Function1<Any?, *>) : g0<Any?>, FunctionAdapter {

    @JvmField
    val function: Function1<Any?, *> = function

    override fun d(value: Any?) {
        function.invoke(value)
    }

    /**
     * Equal to any g0 that is also a FunctionAdapter with an equal function delegate; hashCode
     * stays consistent by using the function's own hash.
     */
    override fun equals(other: Any?): Boolean {
        var result = false
        if (other is g0<*> && other is FunctionAdapter) {
            result = function == other.functionDelegate
        }
        return result
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
