/*
 * Renders a snackbar host for a given tb state through z.l, with ThemeComposables.snackbar as the
 * content for each snackbar, unless the pass can be skipped.
 */
package com.raltevo.android.vhbuildertools.theme

import com.raltevo.android.vhbuildertools.a1.tb
import com.raltevo.android.vhbuildertools.a1.z
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

class SnackbarHostContent(private val hostState: tb) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            // The second argument is passed as null, and the composer comes fourth, ahead of the
            // fixed ints 384 and 2.
            z.l(
                hostState,
                null,
                ThemeComposables.snackbar,
                composer,
                384,
                2
            )
        }
    }
}
