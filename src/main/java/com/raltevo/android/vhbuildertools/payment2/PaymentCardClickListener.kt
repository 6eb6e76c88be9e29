/*
 * Click handlers for choosing between the saved-address option and the new-address option on the
 * payment card form. Each one acts only when its own option is not already selected. It passes
 * true to its own selection holder's k and false to the other's, adjusts the address view model,
 * and asks the owner fragment to revalidate all fields with identical arguments. Both handlers
 * clear focus from the form's focus view on every tap.
 */
package com.raltevo.android.vhbuildertools.payment2

import android.view.View
import android.widget.ScrollView
import com.raltevo.android.vhbuildertools.paymentcredit.CardListController
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.viewbinding.CheckboxInfoBoxBaseBinding
import com.raltevo.android.vhbuildertools.viewbinding.ToggleRowBinding

class PaymentCardClickListener(
    private val paymentCard: CardListController,
    private val owner: PaymentCardFragment,
    private val viewModel: PaymentViewModel,
    private val layoutPaymentCard: CheckboxInfoBoxBaseBinding,
    private val scrollView: ScrollView,
    private val layoutErrorBox: ToggleRowBinding,
    private val doResetInfoBoxes: () -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Comparing with != true makes a null from d() count as unselected, so the first tap still
        // runs this branch.
        if (paymentCard.savedAddressSelected.d() != true) {
            paymentCard.savedAddressSelected.k(true)
            paymentCard.newAddressSelected.k(false)
            // The view model is switched to the saved address before validation, so the checks run
            // against that address.
            paymentCard.addressViewModel.useSavedAddress()
            owner.validateAllFields(
                viewModel,
                layoutPaymentCard,
                scrollView,
                layoutErrorBox,
                true,
                false,
                doResetInfoBoxes,
            )
        }
        layoutPaymentCard.focusView.clearFocus()
    }
}

/** Switches to the new address option and clears the entered address fields. */
class NewAddressClickListener(
    private val paymentCard: CardListController,
    private val owner: PaymentCardFragment,
    private val viewModel: PaymentViewModel,
    private val layoutPaymentCard: CheckboxInfoBoxBaseBinding,
    private val scrollView: ScrollView,
    private val layoutErrorBox: ToggleRowBinding,
    private val doResetInfoBoxes: () -> Unit,
) : View.OnClickListener {
    override fun onClick(view: View) {
        // A repeated tap on the already selected option skips this block, so an address the user
        // is typing is not wiped.
        if (paymentCard.newAddressSelected.d() != true) {
            paymentCard.newAddressSelected.k(true)
            paymentCard.savedAddressSelected.k(false)
            val address = paymentCard.addressViewModel
            address.showAddressForm.k(true)
            val lookup = address.lookup
            lookup.searchTerm.k("")
            address.addressText.k("")
            lookup.searchTerm.k("")
            // Clearing selectedAddress along with the text fields leaves no earlier pick behind
            // once the empty form shows.
            address.selectedAddress = null
            owner.validateAllFields(
                viewModel,
                layoutPaymentCard,
                scrollView,
                layoutErrorBox,
                true,
                false,
                doResetInfoBoxes,
            )
        }
        layoutPaymentCard.focusView.clearFocus()
    }
}
