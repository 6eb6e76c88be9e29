/*
 * Handles a wrapped suggestion-search result for AddressNewOrEditFragment. It ignores wrappers
 * with a null value and hands loadingState a ResultWrapper(false) through k. A response with an
 * empty address list shows the not-found suggestion. Otherwise it either re-runs the search or
 * sets isSearching to false, then refreshes the suggestion list.
 */
package com.raltevo.android.vhbuildertools.address3

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.visibility.FindSuggestAddressEventData

class AddressResultHandler(private val fragment: AddressNewOrEditFragment) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val value = (p1 as ResultWrapper<FindSuggestAddressEventData>).value ?: return
        fragment.viewModel.loadingState.k(ResultWrapper(false))
        if (value.loqateFindResponse?.addresses?.isEmpty() == true) {
            fragment.addNotFoundSuggestion()
        } else {
            val query = fragment.viewModel.query.text.d() ?: ""
            // Searches again when the typed query no longer matches the text this result was for.
            // For example, a result for "M1" arrives while the field holds "M1 2". It does not
            // search again for retrieve results or a null response.
            if (query.isNotEmpty() && query != value.text && !value.isForRetrieve && value.loqateFindResponse != null) {
                fragment.viewModel.search(1, query, "")
            } else {
                fragment.viewModel.isSearching = false
            }
            // An empty query passes null to updateSuggestions instead of showing suggestions for
            // old text.
            if (query.isNotEmpty()) {
                fragment.updateSuggestions(value.loqateFindResponse)
            } else {
                fragment.updateSuggestions(null)
            }
        }
    }
}
