/*
 * Opens the manual address dialog in payment-flow mode for any non-null emission, true or false.
 * The dialog is given a callback that writes the chosen address back to the view model.
 */
package com.raltevo.android.vhbuildertools.payment2

import com.raltevo.android.vhbuildertools.addressentry.AddressManualDialogFragment
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class ManualAddressDialogOpener(
    private val fragment: PaymentCardFragment,
    private val viewModel: PaymentViewModel
) : (ResultWrapper<Boolean>) -> Unit {

    override fun invoke(wrapper: ResultWrapper<Boolean>) {
        if (wrapper.value != null) {
            // Nothing is shown when fragment.m() or its T() result is null. The flag and the
            // callback are set before v0 is called with the tag "ManualAddressDialog".
            fragment.m()?.T()?.let { manager ->
                val callback = ManualAddressCallback(viewModel)
                val dialog = AddressManualDialogFragment()
                dialog.isPaymentFlow = true
                dialog.callback = callback
                dialog.v0(manager, "ManualAddressDialog")
            }
        }
    }
}
