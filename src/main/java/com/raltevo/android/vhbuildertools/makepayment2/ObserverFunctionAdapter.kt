/*
 * Wraps a Kotlin function as a LiveData Observer and forwards each change to it. Equality and hash
 * come from the wrapped function, so two adapters over one function count as the same observer
 * wherever observers are matched by equals.
 */
package com.raltevo.android.vhbuildertools.makepayment2

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(@JvmField val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(p0: Any?) {
        function.invoke(p0)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
