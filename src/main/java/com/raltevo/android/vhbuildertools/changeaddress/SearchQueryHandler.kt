/*
 * Runs one debounced address search: it waits half a second, queries the repository with the text,
 * then writes the results or the error into the view model.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.Success

class SearchQueryHandler(
    private val viewModel: AddressLookupViewModel,
    private val query: String
) {
    suspend operator fun invoke() {
        // If the calling job is cancelled during this 500 ms wait, the search request is never
        // sent.
        kotlinx.coroutines.delay(500)
        when (val response = viewModel.addressLookupRepo.searchAddresses(query)) {
            is Success -> {
                viewModel.setSearchResults(response.data)
            }

            is ErrorResult -> {
                viewModel.handleException(response.exception)
            }
        }
    }
}
