package com.raltevo.android.vhbuildertools.makepayment4

import com.raltevo.android.vhbuildertools.g6.g0
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a function to the observer interface; equal to any adapter that wraps the same function.
 */
class ObserverWrapper<T>(
    val function: Function1<T, Unit>
) : g0<T>, FunctionAdapter {

    override fun d(t: T) {
        function.invoke(t)
    }

    /**
     * Two adapters around the same function compare equal, with hashCode matching, so a new
     * wrapper finds one already registered.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is g0<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else false
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
