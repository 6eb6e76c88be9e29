/*
 * Dispatches a click by the action id fixed at construction. Ids 0 and 1 open the confirmation
 * sheet, 2 calls r() on the value built from the screen, 3 navigates to the payment method step, 4
 * dismisses the sheet, and any other id configures the close sheet.
 */
package com.raltevo.android.vhbuildertools.otheramount

import android.view.View
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper

class ClickHandler(val screen: OtherAmountFragment, val actionId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (actionId) {
            0, 1 -> screen.showConfirmationSheet()
            2 -> com.raltevo.android.vhbuildertools.ka.c.I(screen).r()
            3 -> {
                val nav =
                    screen.paymentActivity()?.navigator()
                if (nav != null) {
                    NavigationHelper.navigateWithDirection(
                        nav,
                        BundleKey.MAKE_A_PAYMENT_PAYMENT_METHOD
                    )
                }
                // The sheet is dismissed even when no navigator was found.
                screen.bottomSheetHelper.dismiss()
            }
            4 -> screen.bottomSheetHelper.dismiss()
            else -> screen.paymentActivity()?.configureCloseBottomSheet()
        }
    }
}
