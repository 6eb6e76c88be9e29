/*
 * Fetches the full address for a chosen search item through the view model's repository and
 * records the outcome on the view model.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.lv.AddressSearchItem
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.Success

class AddressSearchResultHandler(
    private val viewModel: AddressLookupViewModel,
    private val searchResult: AddressEntry
) {
    suspend operator fun invoke() {
        // The cast requires an AddressSearchItem; any other entry throws before the repository is
        // called.
        when (val result = viewModel.addressLookupRepo.retrieveAddress(
            searchResult as AddressSearchItem
        )) {
            is Success -> {
                // On success the data goes to lastResult and the error is cleared, while the
                // existing search results stay as they were.
                viewModel.lastResult.value = result.data
                viewModel.uiState.value = viewModel.uiState.value.copy(addressSearchError = null)
            }

            is ErrorResult -> {
                viewModel.handleException(result.exception)
            }
        }
    }
}
