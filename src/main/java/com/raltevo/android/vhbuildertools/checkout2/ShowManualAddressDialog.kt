/*
 * Opens AddressManualDialogFragment in edit mode for the address carried by a wrapped event, with
 * AddressSelectionListener as its callback, then hands ResultWrapper(null) to
 * manualAddressEvent.l. Null content does nothing.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.address.AddressDetails2
import com.raltevo.android.vhbuildertools.addressentry.AddressManualDialogFragment
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class ShowManualAddressDialog(
    private val fragment: CheckoutPaymentFragment
) : Function1<ResultWrapper<AddressDetails2?>, Unit> {
    override fun invoke(p1: ResultWrapper<AddressDetails2?>) {
        p1.getContent()?.also { address ->
            fragment.getBaseActivity()?.supportFragmentManager?.also { fm ->
                val callback = AddressSelectionListener(fragment)
                val dialog = AddressManualDialogFragment()
                dialog.isEditMode = true
                dialog.addressDetails = address
                dialog.callback = callback
                // The tag "ManualAddressDialog" is the same one ShowSavedAddressDialog uses.
                dialog.show(fm, "ManualAddressDialog")
            }
            // This runs even when no dialog was shown because getBaseActivity() or its
            // supportFragmentManager was null.
            fragment.viewModel.billing.addressHandler.manualAddressEvent.l(ResultWrapper(null))
        }
    }

}
