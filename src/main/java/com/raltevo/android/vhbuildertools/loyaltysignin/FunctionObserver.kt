/*
 * Wraps a lambda as a g0, passing each value given to d straight to it.
 */
package com.raltevo.android.vhbuildertools.loyaltysignin

import com.raltevo.android.vhbuildertools.g6.g0

class FunctionObserver<T>(
    private val function: (t: T) -> Unit
) : g0<T> {
    override fun d(value: T) = function.invoke(value)
}
