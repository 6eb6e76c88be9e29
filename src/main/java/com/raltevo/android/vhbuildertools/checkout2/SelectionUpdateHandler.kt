/*
 * Rebuilds the delivery fragment's options from an address lookup result; a null result changes
 * nothing. The nominated-day option first gets the lookup's nominated days, the options are then
 * repopulated with the customer's delivery config, and the list adapter, next-day list and total
 * price are refreshed after that.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.address5.AddressLookupResponse
import com.raltevo.android.vhbuildertools.account2.CustomerDetailsResponse
import com.raltevo.android.vhbuildertools.delivery.DeliveryType
import kotlin.jvm.internal.Lambda

class SelectionUpdateHandler(private val fragment: CheckoutDeliveryFragment) :
    Lambda<Unit>(1),
    Function1<AddressLookupResponse?, Unit> {
    override fun invoke(addressLookupResponse: AddressLookupResponse?) {
        addressLookupResponse?.let {
            with(fragment) {
                // Only the first option of type NOM is updated; when none exists, find returns
                // null and the update is skipped.
                viewModel.deliveryOptionsHelper.deliveryOptions
                    .find { it.deliveryType == DeliveryType.NOM }
                    ?.updateNominatedDays(addressLookupResponse.nominatedDays)
                viewModel.deliveryOptionsHelper.populateDeliveryOptions(
                    requireContext(),
                    addressLookupResponse,
                    viewModel.customerDeliveryConfig(viewModel.customerDetails.d())
                )
                binding.deliveryOptionsLayout.deliveryOptionsList.adapter?.d()
                refreshNextDayList()
                updateTotalPrice()
            }
        }
    }
}
