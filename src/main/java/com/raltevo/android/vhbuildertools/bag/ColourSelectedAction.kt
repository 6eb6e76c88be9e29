/*
 * Runs when a colour option is picked in the selector: it asks the view model to change the given
 * item's colour by the option's display name, then dismisses the dialog.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.productdetail.SizeColourSelectorOption
import com.raltevo.android.vhbuildertools.videobanner.BackInterceptDialog

class ColourSelectedAction(
    private val fragment: BagFragment,
    private val item: BagItem2,
    private val dialog: BackInterceptDialog
) : Function1<SizeColourSelectorOption, Unit> {
    override fun invoke(newColour: SizeColourSelectorOption) {
        fragment.viewModel.changeColour(item, newColour.displayName, fragment.requireActivity())
        dialog.dismiss()
    }
}
