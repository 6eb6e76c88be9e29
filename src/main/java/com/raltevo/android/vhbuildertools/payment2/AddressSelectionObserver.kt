/*
 * Handles an address lookup result that carries a value by clearing the loading indicator. If the
 * result list has entries, the address finder is then told to select the first one.
 */
package com.raltevo.android.vhbuildertools.payment2

import com.raltevo.android.vhbuildertools.checkout.PaymentViewModel
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.loqate.AddressResultList

class AddressSelectionObserver(
    private val viewModel: PaymentViewModel,
    private val fragment: PaymentCardFragment
) : (ResultWrapper<AddressResultList>) -> Unit {

    override fun invoke(wrapper: ResultWrapper<AddressResultList>) {
        wrapper.value?.let { value ->
            viewModel.loadingEvent.setValue(ResultWrapper(false))
            // An empty list still clears loading but selects nothing, so any earlier selection is
            // left as it was.
            if (value.items.isNotEmpty()) {
                viewModel.cardListController.addressFinder.selectAddress(value.items[0], true)
            }
        }
    }
}
