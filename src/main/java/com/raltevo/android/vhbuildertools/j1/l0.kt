package com.raltevo.android.vhbuildertools.j1

import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

/**
 * `j1.l0`: CompositionScopedCoroutineScopeCanceller, the remembered holder of a composition's coroutine scope [p0];
 * the scope is cancelled when the holder leaves the composition.
 */
class l0(@JvmField val p0: CoroutineScope) : RememberObserver {
    override fun onRemembered() {}

    override fun onForgotten() {
        p0.cancel(LeftCompositionCancellation())
    }

    override fun onAbandoned() {
        p0.cancel(LeftCompositionCancellation())
    }

    private class LeftCompositionCancellation :
        java.util.concurrent.CancellationException("The coroutine scope left the composition")
}
