/*
 * Takes an Int: any non-zero value first triggers the activity's onBackPressed, and the dialog
 * helper is dismissed afterwards in every case, zero included.
 */
package com.raltevo.android.vhbuildertools.checkout2

import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

class CheckoutBackHandler(
    private val activity: CheckoutActivity
) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        if (p1 != 0) activity.onBackPressed()
        activity.dialogHelper.dismiss()
    }

}
