package com.raltevo.android.vhbuildertools.makeapayment

import android.view.View
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.NativeMakeAPaymentActivity
import uk.co.ralvavio.nbrownapp.screens.makeAPayment.bottomSheetManager

/**
 * The buttons of the make-a-payment exit sheet: [button] 0 (exit) closes the sheet and leaves the
 * payment flow, any other (cancel) only closes the sheet.
 */
class CloseClickListener(
    private val activity: NativeMakeAPaymentActivity,
    private val button: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        activity.bottomSheetManager.dismiss()
        if (button == 0) {
            activity.finish()
        }
    }
}
