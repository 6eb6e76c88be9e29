package com.raltevo.android.vhbuildertools.makeapayment

import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity

/**
 * A payment that went through ([PaymentActivityViewModel.successData] true) opens the
 * confirmation page; anything else does nothing.
 */
class SuccessHandler(private val activity: NativeMakeAPaymentActivity) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value == true) {
            NavigationHelper.navigateTo(activity.navigator, BundleKey.MAKE_A_PAYMENT_CONFIRMATION)
        }
    }
}
