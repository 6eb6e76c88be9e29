package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.g6.g0
import kotlin.jvm.internal.FunctionAdapter

// Bridges a Function1 callback to an observer; equal to any adapter wrapping the same function.
class FunctionObserver<T>(
    val handler: (T) -> Unit,
) : g0<T>, FunctionAdapter {

    override fun d(value: T) {
        handler(value)
    }

    /**
     * Equality and hash follow only the wrapped function, so two adapters around the same lambda
     * count as one observer.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is g0<*>) return false
        if (other !is FunctionAdapter) return false
        return handler == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> {
        return handler
    }

    override fun hashCode(): Int {
        return handler.hashCode()
    }
}
