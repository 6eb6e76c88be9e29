/*
 * A FlowCollector that passes each emitted value to the delegate lambda. Equality compares
 * delegates, so it equals any FlowCollector that is a FunctionAdapter wrapping the same function.
 * hashCode uses the delegate to match equals.
 */
package com.raltevo.android.vhbuildertools.credit2

import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.FlowCollector

internal class FunctionAdapterWrapper(
    @JvmField val delegate: suspend (value: Any?) -> Unit
) : FlowCollector<Any?>, FunctionAdapter {
    override fun getFunctionDelegate() = delegate
    override suspend fun emit(value: Any?) {
        delegate.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is FlowCollector<*> && other is FunctionAdapter && delegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }
}
