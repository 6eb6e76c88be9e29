/*
 * Requests the next page of products from the view model's last search response, or clears the
 * loading-more flag when no next page exists.
 */
package com.raltevo.android.vhbuildertools.plp

import androidx.lifecycle.viewModelScope
import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function0
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse

@Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")
internal class PaginationReference(receiver: PlpViewModel) : FunctionReferenceImpl(0, receiver, PlpViewModel::class.java, "onPagination", "onPagination()V", 0), Function0<Unit> {
    override fun invoke() {
        val viewModel = this.receiver as PlpViewModel
        val response: SearchProductsResponse? = viewModel.searchResponse
        // A null response, a null nextPage or a null value all take the else branch.
        val nextPage = response?.nextPage?.value
        if (nextPage != null) {
            // The load is launched in viewModelScope, so invoke returns at once.
            viewModel.viewModelScope.launch { viewModel.loadNextPage(nextPage) }
        } else {
            // Nothing more to load, so the loading indicator is cleared.
            viewModel.isLoadingMoreProducts.value = false
        }
    }
}
