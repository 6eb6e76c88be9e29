package com.raltevo.android.vhbuildertools.bottomsheet

/**
 * The close action of a sheet shown through a presenter: dismisses the presenter's current dialog
 * (the reference stays set, as with the list and text sheets' close actions).
 */
class DialogDismissCallback(private val presenter: BottomSheetController) : () -> Unit {
    override fun invoke() {
        presenter.dialog?.dismiss()
    }
}
