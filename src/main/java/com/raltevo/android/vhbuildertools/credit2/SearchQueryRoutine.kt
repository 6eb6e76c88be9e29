/*
 * After a half-second wait, looks up addresses for one query and sends a successful result to the
 * search-results handler and an error to showError.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.lv.AddressLookupRepository
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.Success
import kotlinx.coroutines.delay

internal class SearchQueryRoutine(
    private val viewModel: CreditCheckViewModel,
    private val query: String,
) {
    suspend fun run() {
        // Cancelling the coroutine during this 500 ms wait ends it before any lookup is made.
        delay(500)

        // addressLookup must be an AddressLookupRepository, otherwise the cast throws
        // ClassCastException.
        when (val result = (viewModel.addressLookup as AddressLookupRepository).searchAddresses(query)) {
            is Success -> {
                viewModel.onSearchResults(
                    results = result.value
                )
            }

            is ErrorResult -> {
                viewModel.showError(exception = result.exception)
            }
        }
    }
}
