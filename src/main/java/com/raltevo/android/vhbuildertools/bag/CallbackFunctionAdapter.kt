/*
 * Adapts a Kotlin function to g0, with d forwarding each value to the function. Equality and hash
 * code follow the wrapped function, so two adapters around one function compare equal.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.g6.g0
import kotlin.jvm.internal.FunctionAdapter

internal class CallbackFunctionAdapter(
    val function: (Any?) -> Unit
) : g0<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Equality also needs the other object to be both g0 and FunctionAdapter.
        return other is g0<*> && other is FunctionAdapter && this.function == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun d(value: Any?) {
        function.invoke(value)
    }
}
