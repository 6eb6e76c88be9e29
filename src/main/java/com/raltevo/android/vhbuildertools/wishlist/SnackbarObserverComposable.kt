/*
 * Holds an event flow, a scaffold state and a navigate callback; when invoked during composition,
 * it calls observeAndDisplaySnackbars on the flow with the other two.
 */
package com.raltevo.android.vhbuildertools.wishlist

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.a1.ya
import com.raltevo.android.vhbuildertools.ct.j

/**
 * Re-runs the snackbar observer with the captured arguments.
 */
class SnackbarObserverComposable(
    private val observable: j<SealedBase>,
    private val scaffoldState: ya,
    private val navigate: () -> Unit
) {
    @Composable
    operator fun invoke() {
        observable.observeAndDisplaySnackbars(scaffoldState, navigate)
    }
}
