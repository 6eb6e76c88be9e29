/*
 * Wraps a Kotlin lambda as a lifecycle Observer that forwards each changed value to it.
 */
package com.raltevo.android.vhbuildertools.productdetail

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality and hashing go through the wrapped lambda, so two adapters around the same function
     * compare equal and observer lookups can match either one.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter)
            return false

        return this.function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
