/*
 * Function object that draws the exit bottom sheet: each time it is invoked with a Composer, it
 * passes its captured navigator, view model, result recipient and flags to
 * AddressFormKt.showExitBottomSheet.
 */
package com.raltevo.android.vhbuildertools.creditapplication2

import com.raltevo.android.vhbuildertools.address2.AddressFormKt
import com.raltevo.android.vhbuildertools.uo.Navigator
import com.raltevo.android.vhbuildertools.shop2.ExitBottomSheetResultRecipient
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

class CreditApplicationScreenLambda(
    val navigator: Navigator,
    val viewModel: CreditApplicationStepTwoViewModel,
    val exitBottomSheetResultRecipient: ExitBottomSheetResultRecipient,
    val changed: Int,
    val default: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        // The incoming flags argument is ignored; the captured changed value, with its lowest bit
        // set, goes through updateChangedFlags first.
        AddressFormKt.showExitBottomSheet(navigator, viewModel, exitBottomSheetResultRecipient, composer, UiUtils.updateChangedFlags(changed or 1), default)
    }
}
