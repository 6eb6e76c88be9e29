/*
 * Handles an address find result for the saved-card section. It clears loading and decides whether
 * to search again with the typed postcode. It then shows the saved-card address, passing the
 * result's address only when a postcode has been entered.
 */
package com.raltevo.android.vhbuildertools.payment2

import android.widget.ScrollView
import com.raltevo.android.vhbuildertools.address3.text
import com.raltevo.android.vhbuildertools.visibility.FindSuggestAddressEventData
import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.viewbinding.CheckboxInfoBoxBaseBinding
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class SavedCardRetrievalObserver(
    private val viewModel: PaymentViewModel,
    private val fragment: PaymentCardFragment,
    private val layoutPaymentCard: CheckboxInfoBoxBaseBinding,
    private val scrollView: ScrollView
) : (ResultWrapper<FindSuggestAddressEventData>) -> Unit {

    override fun invoke(wrapper: ResultWrapper<FindSuggestAddressEventData>) {
        wrapper.value?.let { value ->
            viewModel.loadingEvent.setValue(ResultWrapper(false))
            val cardListController = viewModel.cardListController
            // The postcode is read from the address finder's input at the time the result arrives,
            // not from the result itself.
            val postcode = cardListController.addressFinder.postcodeInput.text.getValue()
            val addressFinder = cardListController.addressFinder
            // A follow-up search with the typed postcode runs only when all four conditions hold:
            // the postcode is non-empty, it differs from the result's searchTerm, the result is
            // incomplete, and it has an address. Otherwise searchPending is cleared.
            if (!postcode.isNullOrEmpty() &&
                postcode != value.searchTerm &&
                !value.isComplete &&
                value.address != null
            ) {
                addressFinder.search(1, postcode, "")
            } else {
                addressFinder.searchPending = false
            }
            // A null or empty postcode passes null instead of the result's address, so the section
            // is shown with no address.
            if (!postcode.isNullOrEmpty()) {
                fragment.showSavedCardAddress(cardListController, layoutPaymentCard, scrollView, value.address)
            } else {
                fragment.showSavedCardAddress(cardListController, layoutPaymentCard, scrollView, null)
            }
        }
    }
}
