/*
 * Sends each DispatchTarget to the owner's current dispatcher, which the provider must return as
 * an ActionDispatcher or the cast throws.
 */
package com.raltevo.android.vhbuildertools.l3

import com.raltevo.android.vhbuildertools.h0.DispatchTarget

class DispatchAction(private val owner: DispatchActionOwner) : Function1<DispatchTarget, Unit> {
    override fun invoke(it: DispatchTarget) {
        val p = owner.dispatcherProvider.invoke() as ActionDispatcher
        p.dispatch(it, DispatchCallback(it, p))
    }
}
