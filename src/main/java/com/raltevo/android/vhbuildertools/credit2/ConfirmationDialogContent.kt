/*
 * Wraps a LoginDialog call as a function of composer and flags, passing the stored confirm and
 * dismiss callbacks straight through.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.j1.p

class ConfirmationDialogContent(
    private val onConfirmation: () -> Unit,
    private val onDismissRequest: () -> Unit,
    private val changed: Int
) : (p, Int) -> Unit {
    override fun invoke(composer: p, flags: Int) {
        // The incoming flags are ignored; the stored changed value is passed on with its lowest
        // bit set, so 0 becomes 1.
        com.raltevo.android.vhbuildertools.credit2.LoginDialog(
            onConfirmation,
            onDismissRequest,
            composer,
            com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1)
        )
    }
}
