/*
 * Collects observableFlow only while the owner's lifecycle is at least minActiveState, handing
 * each emitted value to the collector built from action.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.raltevo.android.vhbuildertools.ct.j
import kotlinx.coroutines.CoroutineScope
class ObserveWithLifecycleSuspend(
    private val observableFlow: j<*>,
    private val lifecycleOwner: LifecycleOwner,
    private val minActiveState: Lifecycle.State,
    private val action: suspend (Any) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow completes or the calling coroutine is cancelled.
        // flowWithLifecycle stops upstream collection when the lifecycle drops below
        // minActiveState and restarts it when that state is reached again.
        observableFlow
            .flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
            .collect(FunctionAdapterWrapper(action as suspend (Any?) -> Unit))
    }
}
