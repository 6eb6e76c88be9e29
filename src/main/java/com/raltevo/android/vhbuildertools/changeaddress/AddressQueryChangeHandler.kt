package com.raltevo.android.vhbuildertools.changeaddress

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Keeps the typed address query and starts a new search for it ([SearchQueryHandler], which waits
 * 500 ms first), cancelling the search still running for the previous text, so only the last
 * query of a burst of typing reaches the lookup.
 */
class AddressQueryChangeHandler(private val viewModel: AddressLookupViewModel) : (String) -> Unit {
    override fun invoke(query: String) {
        viewModel.uiState.value = viewModel.uiState.value.copy(addressQuery = query)
        viewModel.searchJob?.cancel()
        viewModel.searchJob = viewModel.viewModelScope.launch { SearchQueryHandler(viewModel, query)() }
    }
}
