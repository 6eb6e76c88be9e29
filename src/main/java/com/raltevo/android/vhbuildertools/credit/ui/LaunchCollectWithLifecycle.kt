/*
 * Starts collecting a flow in the lifecycle owner's scope, gating it on minActiveState and passing
 * the gated flow together with action to a.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.raltevo.android.vhbuildertools.ct.a

internal class LaunchCollectWithLifecycle(
    private val lifecycleOwner: LifecycleOwner,
    private val observableFlow: com.raltevo.android.vhbuildertools.ct.j<*>,
    private val minActiveState: Lifecycle.State,
    private val action: suspend (Any?) -> Unit,
) {
    suspend operator fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // Collects in the owner's lifecycle scope, not in the calling scope
        com.raltevo.android.vhbuildertools.v7.c.q(
            com.raltevo.android.vhbuildertools.mi.v.t(lifecycleOwner),
            null,
            null,
            {
                // flowWithLifecycle cancels the upstream collection when the lifecycle drops below
                // minActiveState and restarts it when it returns, so nothing is emitted while the
                // owner is below that state.
                observableFlow.flowWithLifecycle(lifecycleOwner.lifecycle, minActiveState)
                    .a(action)
            },
            3,
        )
    }
}
