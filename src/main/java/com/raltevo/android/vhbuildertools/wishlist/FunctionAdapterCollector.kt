/*
 * Wraps a suspend function as a k collector that passes each value straight to it, and takes
 * equality and hash code from that function so two wrappers of the same function compare equal.
 */
package com.raltevo.android.vhbuildertools.wishlist

import com.raltevo.android.vhbuildertools.ct.k
import kotlin.jvm.internal.FunctionAdapter

class FunctionAdapterCollector(val function: suspend (Any?) -> Unit) : k<Any?>, FunctionAdapter {
    override suspend fun e(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean =
        other is k<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()
}
