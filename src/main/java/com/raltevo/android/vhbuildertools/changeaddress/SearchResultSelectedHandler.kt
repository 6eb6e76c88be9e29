package com.raltevo.android.vhbuildertools.changeaddress

import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.lv.AddressSearchItem
import com.raltevo.android.vhbuildertools.lv.ContainerSearchItem
import kotlinx.coroutines.launch

/**
 * A tapped search result: an address is retrieved in full ([AddressSearchResultHandler], which
 * sets the view model's lastResult); a container is opened, its addresses replacing the results
 * ([ContainerSearchResultHandler]). The search still running is cancelled first.
 */
class SearchResultSelectedHandler(private val viewModel: AddressLookupViewModel) : (AddressEntry) -> Unit {
    override fun invoke(searchResult: AddressEntry) {
        viewModel.searchJob?.cancel()
        viewModel.searchJob = viewModel.viewModelScope.launch {
            when (searchResult) {
                is AddressSearchItem -> AddressSearchResultHandler(viewModel, searchResult)()
                is ContainerSearchItem -> ContainerSearchResultHandler(viewModel, searchResult)()
            }
        }
    }
}
