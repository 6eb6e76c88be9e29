/*
 * Handles an action number from a checkout dialog. Action 1 goes back, and so does any action when
 * the click-and-collect payment flag is set. Otherwise it opens AddressActivity to change the
 * delivery address. The dialog helper is dismissed after every branch.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.content.Intent
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.navigation.Navigator
import uk.co.ralvavio.nbrownapp.screens.address.AddressActivity
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

class ChangeAddressLambda(private val activity: CheckoutActivity, private val isClickAndCollectForPayment: Boolean, private val isPaymentPage: Boolean) : (Number) -> Unit {
    override fun invoke(action: Number) {
        // toInt truncates, so 1.9 is also treated as action 1.
        if (action.toInt() == 1) {
            activity.onBackPressed();
        } else if (isClickAndCollectForPayment) {
            activity.onBackPressed();
        } else {
            // Change delivery address
            val baseActivity = activity.navigationHelper.baseActivity
            val intent = Intent(baseActivity, AddressActivity::class.java)
            intent.putExtra("EXTRA_REQUEST_CODE", 3001)
            // SINGLE_TOP reuses an AddressActivity already on top of the stack. CLEAR_TOP removes
            // any activities above an existing instance.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            // If the launcher is null, nothing opens, but tracking still runs and the dialog is
            // still dismissed.
            Navigator.mActionLauncher?.launch(intent);

            if (isPaymentPage) {
                TrackerProvider.getInstance().trackPaymentCta("Change Delivery Address")
            }
        }
        activity.dialogHelper.dismiss()
    }
}
