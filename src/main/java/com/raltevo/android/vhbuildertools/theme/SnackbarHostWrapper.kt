/*
 * Forwards a stored tb host state to UiHelpersKt.snackbarHost together with a stored changed
 * value, ignoring the int given at invocation.
 */
package com.raltevo.android.vhbuildertools.theme

import com.raltevo.android.vhbuildertools.a1.tb
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w
import com.raltevo.android.vhbuildertools.composeui.UiHelpersKt

class SnackbarHostWrapper(val hostState: tb, private val changed: Int): Function2<p, Int, Unit> {
    override fun invoke(composer: p, ignored: Int) {

        // The lowest bit of the stored changed value is set before the call, whatever that value
        // is.
        UiHelpersKt.snackbarHost(
            hostState,
            composer,
            w.d0((changed or 0x1))
        );

    }
}
