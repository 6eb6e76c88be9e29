/*
 * Bundles a lifecycle owner, a flow of SealedBase values, a minimum lifecycle state and a
 * suspending action. On each invoke it builds an ObserveWithLifecycleAction from them and passes
 * it to c.q with a scope taken from the owner.
 */
package com.raltevo.android.vhbuildertools.wishlist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.raltevo.android.vhbuildertools.ct.j

/**
 * Starts collecting the flow in the lifecycle owner's scope, passing each value to [action].
 */
class LifecycleActionCoroutine(
    private val lifecycleOwner: LifecycleOwner,
    private val observableFlow: j<SealedBase>,
    private val minActiveState: Lifecycle.State,
    private val action: suspend (SealedBase) -> Unit
) {
    operator fun invoke() {
        val scope = com.raltevo.android.vhbuildertools.mi.v.t(lifecycleOwner)
        val block = com.raltevo.android.vhbuildertools.wishlist.ObserveWithLifecycleAction(
            observableFlow,
            lifecycleOwner,
            minActiveState,
            action,
            null
        )
        // Each call builds a new block and passes it on; nothing here remembers an earlier invoke.
        com.raltevo.android.vhbuildertools.v7.c.q(scope, null, null, block, 3)
    }
}
