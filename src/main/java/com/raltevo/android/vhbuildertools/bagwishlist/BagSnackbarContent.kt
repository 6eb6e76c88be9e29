/*
 * Forwards the scaffold state, the message source and the navigation callback to
 * HandleSnackbarMessages each time it is invoked.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import com.raltevo.android.vhbuildertools.a1.ya
import com.raltevo.android.vhbuildertools.ct.j
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w

class BagSnackbarContent(
    private val scaffoldState: ya,
    private val messages: j<SnackbarMessage>,
    private val onEvent: (NavigationEvent) -> Unit,
    private val changed: Int
) : Function2<p, Int, Unit> {
    override fun invoke(composer: p, keys: Int) {
        // keys is ignored, and changed or 1 sets the lowest bit, so changed 4 becomes 5 before it
        // reaches w.d0.
        HandleSnackbarMessages(scaffoldState, messages, onEvent, composer, w.d0(changed or 1))
    }
}
