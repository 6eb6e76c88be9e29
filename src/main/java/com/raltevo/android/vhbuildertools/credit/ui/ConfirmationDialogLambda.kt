/*
 * Content lambda that calls CreditComposables.ConfirmationDialog with the two stored callbacks;
 * parentChanged is not read, and the stored flags get bit 1 set (0 becomes 1).
 */
package com.raltevo.android.vhbuildertools.credit.ui

class ConfirmationDialogLambda(
    private val onConfirmation: () -> Unit,
    private val onDismissRequest: () -> Unit,
    private val changed: Int
) : Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {
    override fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, parentChanged: Int) {
        CreditComposables.ConfirmationDialog(
            onConfirmation,
            onDismissRequest,
            composer,
            com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1)
        )
    }
}
