/*
 * Handles clicks in the checkout exit flow, with kind choosing the action: 0 opens the
 * close-checkout bottom sheet as non-cancelable and expanded, 1 finishes the activity, and any
 * other value dismisses the bottom sheet.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.view.View
import com.raltevo.android.vhbuildertools.bottomsheet.show
import com.raltevo.android.vhbuildertools.injection.StringResources
import uk.co.ralvavio.nbrownapp.screens.checkout.CheckoutActivity

class CheckoutClickListener(
    private val activity: CheckoutActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                // Ask for confirmation before leaving the checkout
                activity.bottomSheetPresenter.show(
                    activity.closeCheckoutBottomSheet,
                    activity,
                    cancelable = false,
                    expanded = true
                )
                activity.closeCheckoutBottomSheet.contentLayout.messageText.text =
                    activity.getString(StringResources.exit_checkout_msg)
                // The kind 0 branch creates the sheet's button listeners each time it runs, so
                // exit maps to kind 1 (finish) and stay maps to kind 2 (dismiss).
                activity.closeCheckoutBottomSheet.exitButton.setOnClickListener(CheckoutClickListener(activity, 1))
                activity.closeCheckoutBottomSheet.stayButton.setOnClickListener(CheckoutClickListener(activity, 2))
            }
            1 -> activity.finish()
            else -> activity.bottomSheetPresenter.dismiss()
        }
    }
}
