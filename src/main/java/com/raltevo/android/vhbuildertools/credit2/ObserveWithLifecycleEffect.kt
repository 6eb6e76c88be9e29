/*
 * Starts collecting a flow in the owner's lifecycleScope and hands the flow, owner, minimum active
 * state and action to ObserveWithLifecycleSuspend.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

fun ObserveWithLifecycleEffect(
    lifecycleOwner: LifecycleOwner,
    observable: Flow<*>,
    minActiveState: Lifecycle.State,
    action: suspend (Any) -> Unit
) {
    // lifecycleScope is cancelled when the owner is destroyed, which ends this coroutine; the
    // function itself returns at once without waiting.
    lifecycleOwner.lifecycleScope.launch {
        ObserveWithLifecycleSuspend(observable, lifecycleOwner, minActiveState, action).invoke(this)
    }
}
