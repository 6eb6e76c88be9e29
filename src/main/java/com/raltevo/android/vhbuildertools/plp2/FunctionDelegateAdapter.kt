/*
 * Wraps a one-argument function as a LiveData Observer whose equality and hash follow the wrapped
 * function, so two adapters around the same function count as the same observer.
 */
package com.raltevo.android.vhbuildertools.plp2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionDelegateAdapter(private val delegate: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) = delegate(value)
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        val otherDelegate = other.functionDelegate
        return delegate == otherDelegate
    }
    override fun getFunctionDelegate(): Function<*> = delegate
    /**
     * Hashes the same delegate that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int = delegate.hashCode()
}
