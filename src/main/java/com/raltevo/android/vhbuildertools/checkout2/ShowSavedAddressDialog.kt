/*
 * Opens AddressManualDialogFragment in edit mode on a saved BillingAddress from a wrapped event,
 * then hands ResultWrapper(null) to billingAddressEvent.l. Its AddressDialogCallback sends the
 * chosen address to the billing address handler.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.addressentry.AddressManualDialogFragment
import com.raltevo.android.vhbuildertools.billing.BillingAddress
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class ShowSavedAddressDialog(
    private val fragment: CheckoutPaymentFragment
) : Function1<ResultWrapper<BillingAddress?>, Unit> {
    override fun invoke(p1: ResultWrapper<BillingAddress?>) {
        p1.getContent()?.also { address ->
            fragment.getBaseActivity()?.supportFragmentManager?.also { fm ->
                val callback = AddressDialogCallback(fragment)
                val dialog = AddressManualDialogFragment()
                dialog.isEditMode = true
                // Unlike ShowManualAddressDialog, this sets billingAddress rather than
                // addressDetails and uses AddressDialogCallback rather than
                // AddressSelectionListener.
                dialog.billingAddress = address
                dialog.callback = callback
                dialog.show(fm, "ManualAddressDialog")
            }
            // Runs even if the dialog was skipped for lack of an activity or fragment manager.
            fragment.viewModel.billingAddressEvent.l(ResultWrapper(null))
        }
    }

}
