/*
 * Function object that, when invoked, dismisses the presenter's bottom sheet.
 */
package com.raltevo.android.vhbuildertools.bagui

class DismissSheetAction(
    private val presenter: PandpSheetPresenter
) : () -> Unit {
    override fun invoke() {
        presenter.bottomSheetViewHolder.dismiss()
    }
}
