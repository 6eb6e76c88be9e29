package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.ct.k
import com.raltevo.android.vhbuildertools.promo.PromoBannerUi
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

// The coroutine blocks of this package under the names their callers build them by (the compiled
// lambda classes). Each hands its work to the suspend function the package holds for it.

/**
 * The search the fragment starts from its nav args ([productSearchLoader]): by [searchUrl] when it
 * is set, else by [searchTerm]. [continuation] is the compiled lambda's slot and is not used.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun ProductSearchLoader(
    searchUrl: String?,
    viewModel: PlpViewModel,
    searchTerm: String?,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { productSearchLoader(viewModel, searchUrl, searchTerm) }

/** Shows a search [response]'s products ([searchResults]). */
@Suppress("FunctionName")
internal fun SearchResultsSuspendLambda(
    viewModel: PlpViewModel,
    response: SearchProductsResponse
): suspend CoroutineScope.() -> Unit = { viewModel.searchResults(response) }

/** The flow body that emits the product list's promo banner ([promoBannerCollector]). */
@Suppress("FunctionName")
internal fun PromoBannerCollector(viewModel: PlpViewModel): suspend FlowCollector<PromoBannerUi?>.() -> Unit = {
    val collector = this
    k<PromoBannerUi?> { banner -> collector.emit(banner) }.promoBannerCollector(viewModel)
}

/** Combines products, banner, loading flag and term into the screen state ([searchUiStateBuilder]). */
@Suppress("FunctionName")
internal fun SearchUiStateBuilder(
    viewModel: PlpViewModel
): suspend (List<Product>?, PromoBannerUi?, Boolean, String) -> ProductListUiState =
    { products, banner, loading, term -> searchUiStateBuilder(viewModel, products, banner, loading, term) }
