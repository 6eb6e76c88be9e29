/*
 * Implements g0 by passing each value given to d straight to the wrapped function.
 */
package com.raltevo.android.vhbuildertools.account

import com.raltevo.android.vhbuildertools.g6.g0
import kotlin.jvm.internal.FunctionAdapter

internal class CallbackAdapter<T> constructor(
    private val callback: (T?) -> Unit
) : g0<T>, FunctionAdapter {
    override fun d(value: T) {
        callback(value)
    }

    /**
     * Equality and hashCode both go by the wrapped function, so two adapters around the same
     * lambda compare equal.
     */
    override fun equals(other: Any?) =
        other is g0<*> && other is FunctionAdapter && callback == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> {
        return callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
