package com.raltevo.android.vhbuildertools.qw

import com.raltevo.android.vhbuildertools.address2.ManualAddressForm
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.manualaddress.NavigateBackReference
import com.raltevo.android.vhbuildertools.vo.e

/**
 * The content of the "enter address manually" sheet
 * ([com.raltevo.android.vhbuildertools.screens.enterAddressManually]): the manual address form, whose chosen
 * address goes back through [resultBackNavigator] as a plain Address, as manualaddress.BottomSheetContent hands it.
 */
class d0(private val resultBackNavigator: e) : Function3<Any?, p, Int, Unit> {

    override fun invoke(scope: Any?, composer: p, changed: Int) {
        callComposable(composer) { ManualAddressForm(onUseThisAddressClick = NavigateBackReference(resultBackNavigator)) }
    }
}
