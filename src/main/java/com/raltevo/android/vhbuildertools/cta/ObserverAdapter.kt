/*
 * Adapts a plain one-argument function to the g0 interface, so each value passed to d is forwarded
 * to that function.
 */
package com.raltevo.android.vhbuildertools.cta

import com.raltevo.android.vhbuildertools.g6.g0
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter(
    val function: Function1<Any?, Unit>
) : g0<Any?>, FunctionAdapter {
    override fun d(value: Any?) {
        function.invoke(value)
    }

    /**
     * Two adapters are equal when they wrap the same function, and hashCode follows the function
     * too, so equal adapters hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is g0<*> && other is FunctionAdapter) {
            function == other.functionDelegate
        } else {
            false
        }
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
