/*
 * Wraps a one-argument function as a g0 whose d forwards each value unchanged to that function.
 * Equality and hashCode follow the wrapped function, so two adapters over the same function
 * compare equal and hash alike.
 */
package com.raltevo.android.vhbuildertools.makepaymentamount

import com.raltevo.android.vhbuildertools.g6.g0
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserverAdapter(
    val function: Function1<Any?, Unit>
) : g0<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean = when {
        // The other side must be both a g0 and a FunctionAdapter; a bare FunctionAdapter with the
        // same delegate is not equal.
        other !is g0<*> || other !is FunctionAdapter -> false
        else -> function == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = function.hashCode()

    override fun d(value: Any?) {
        function.invoke(value)
    }
}
