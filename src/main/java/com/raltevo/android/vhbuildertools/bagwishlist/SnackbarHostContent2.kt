/*
 * Composes a snackbar host by passing snackbarHostState and ComposableSingletons.snackbar to z.l.
 * It first fills in the keys bits for the state when they are unset.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import com.raltevo.android.vhbuildertools.a1.tb
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

object SnackbarHostContent2 : Function3<tb, p, Int, Unit> {
    override fun invoke(
        snackbarHostState: tb,
        composer: p,
        keys: Int
    ) {
        var keys = keys
        if ((keys and 0xe) == 0) {
            // When bits 0xe are clear, g(snackbarHostState) picks 4 or 2, so keys 0 becomes 4 or
            // 2. Both values fail the 0x5b test and compose.
            keys = keys or if ((composer as w).g(snackbarHostState)) 4 else 2
        }
        if ((keys and 0x5b) != 18 || !(composer as w).D()) {
            // Only bits 0xe of keys are forwarded, combined with 0x180, so keys 4 yields 388.
            com.raltevo.android.vhbuildertools.a1.z.l(
                snackbarHostState,
                null,
                ComposableSingletons.snackbar,
                composer,
                (keys and 0xe) or 0x180,
                2
            )
        } else {
            composer.R()
        }
    }
}
