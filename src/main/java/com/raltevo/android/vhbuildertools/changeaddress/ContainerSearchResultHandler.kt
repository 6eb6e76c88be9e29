/*
 * Expands a container search item into its child entries through the repository. On success it
 * replaces the view model's search results with them; on failure it routes the exception through
 * handleException.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import com.raltevo.android.vhbuildertools.lv.ContainerSearchItem
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.Success

class ContainerSearchResultHandler(
    val viewModel: AddressLookupViewModel,
    val searchResult: AddressEntry
) {
    suspend operator fun invoke() {
        // The entry must be a ContainerSearchItem, or the cast throws.
        when (val response = viewModel.addressLookupRepo.findAddresses(searchResult as ContainerSearchItem)) {
            is Success -> {
                viewModel.setSearchResults(response.data)
            }

            is ErrorResult -> {
                viewModel.handleException(response.exception)
            }
        }
    }
}
