/*
 * Looks up addresses for a chosen search entry through the view model's address lookup. The
 * outcome goes back to the same view model: the data on Success, the exception on ErrorResult.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.Success

class LoadSearchResultSuspend(
    private val viewModel: CreditCheckViewModel,
    private val searchResult: AddressEntry,
) {
    suspend operator fun invoke() {
        // searchResult must be a ContainerSearchItem, or the cast throws before any lookup.
        when (val result = viewModel.addressLookup.findAddresses(searchResult as com.raltevo.android.vhbuildertools.lv.ContainerSearchItem)) {
            is Success -> viewModel.onAddressesLoaded(result.data)
            is ErrorResult -> viewModel.onSearchError(result.exception)
        }
    }
}
