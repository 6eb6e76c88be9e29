package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.branding.ProductSearchRepository
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.Success
import com.raltevo.android.vhbuildertools.searchquery.SearchQuery
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import com.raltevo.android.vhbuildertools.status.FetchStatus
import com.raltevo.android.vhbuildertools.status.SuccessStatus
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse
import uk.co.ralvavio.nbrownapp.utils.Sku

// The members the Compose product list's callbacks (BackClickReference, PaginationReference, the
// analytics lambdas) call on PlpViewModel. What the screen reports goes out through [PlpViewModel.events]
// for the host to act on; the paging flag and the next page's load are kept beside it.

/** What the product list asks its host to do: go back, open the account page, open a product. */
sealed class PlpEvent {
    object Back : PlpEvent()
    object Account : PlpEvent()
    class OpenProduct(val sku: Sku) : PlpEvent()
}

/** Per-view-model state of these calls, kept with the view model (closed with it). */
internal class PlpCallState : AutoCloseable {
    val events = MutableSharedFlow<PlpEvent>(extraBufferCapacity = 8)
    val loadingMore = MutableStateFlow(false)
    override fun close() = Unit
}

private const val CALL_STATE_KEY = "plp.PlpCallState"

internal val PlpViewModel.callState: PlpCallState
    get() = synchronized(this) {
        getCloseable(CALL_STATE_KEY) ?: PlpCallState().also { addCloseable(CALL_STATE_KEY, it) }
    }

/** The screen's requests to its host, in order. */
val PlpViewModel.events: SharedFlow<PlpEvent> get() = callState.events

fun PlpViewModel.onBackClick() {
    callState.events.tryEmit(PlpEvent.Back)
}

fun PlpViewModel.onAccountClick() {
    callState.events.tryEmit(PlpEvent.Account)
}

/** A tile was opened: the host opens the product page for [sku]. */
fun PlpViewModel.onProductSelected(sku: Sku) {
    callState.events.tryEmit(PlpEvent.OpenProduct(sku))
}

/** True while a further page of results is being fetched (set by the list's pagination trigger). */
val PlpViewModel.isLoadingMoreProducts: MutableStateFlow<Boolean> get() = callState.loadingMore

/** A page number of the search results. */
@JvmInline
value class PageNumber(val value: Int)

/** The page after [SearchProductsResponse.currentPage], null on the last page. */
val SearchProductsResponse.nextPage: PageNumber?
    get() = if (currentPage + 1 < numPages) PageNumber(currentPage + 1) else null

/**
 * Fetches results page [page] of the current search (the response's pageUrl with a `page` query parameter: the
 * parameter name is GUESSED) and appends its products; the loading flag is cleared either way.
 */
suspend fun PlpViewModel.loadNextPage(page: Int) {
    val pageUrl = searchResponse?.pageUrl
    val repository = productRepo as? ProductSearchRepository
    if (pageUrl == null || repository == null) {
        isLoadingMoreProducts.value = false
        return
    }
    val separator = if (pageUrl.contains('?')) '&' else '?'
    when (val result = repository.routeSearchRequest(SearchQuery("$pageUrl${separator}page=$page"))) {
        is Success -> {
            searchResponse = result.value
            appendProducts(PlpViewModel.toProducts(this, result.value.products))
        }
        is ErrorResult -> Unit
        else -> Unit
    }
    isLoadingMoreProducts.value = false
}

/**
 * The list's "nothing found" state as [PlpContent] names it: [SearchTermState], which the state builder gives when a
 * search came back empty (searchResults records the searched term), its [error] the term.
 */
typealias PlpUiStateError = SearchTermState

/** The term a search found nothing for. */
val SearchTermState.error: String get() = searchTerm

/** The list's offer banner ([ProductListState.appliedFilter] holds the banner model the state builder gives it). */
val ProductListState.promoBannerData: com.raltevo.android.vhbuildertools.promo.PromoBannerData? get() = appliedFilter

/** Orders the list by [option]: its url is the search in that order, run in place of the current one. */
fun PlpViewModel.onSortOptionClick(option: SearchProductsResponse.SortOption) = runSearch(option.url)

/** Runs the search at [url] in place of the current one: the list is cleared (loading) first ([productSearchLoader]). */
internal fun PlpViewModel.runSearch(url: String) {
    productListFlow.value = null
    viewModelScope.launch(block = ProductSearchLoader(url, this, null, null))
}

/**
 * Saves [product] to the wishlist (its offer number as a number, 0 when missing, as the product page sends it): the
 * tile shows loading until the wishlist answers, then its saved state.
 */
fun PlpViewModel.onAddToWishlist(product: Product) = updateWishlist(product, save = true)

/** Removes [product] from the wishlist; the tile shows loading until the wishlist answers. */
fun PlpViewModel.onRemoveFromWishlist(product: Product) = updateWishlist(product, save = false)

private fun PlpViewModel.updateWishlist(product: Product, save: Boolean) {
    val sku = product.sku
    setProductLoading(sku)
    val onResponse: (FetchStatus) -> Unit = { status ->
        val saved = if (status is SuccessStatus) save else product.isSaved
        productListFlow.update { list ->
            list?.map { if (it.sku == sku) it.copy(isSaved = saved, isLoading = false) else it }
        }
    }
    viewModelScope.launch {
        if (save) {
            wishlistRepo.addItems(listOf(sku to (product.offerNumber?.toIntOrNull() ?: 0)), false, onResponse)
        } else {
            val sku5 = (sku as? Sku7)?.toSku5() ?: Sku5(sku.value)
            wishlistRepo.removeItems(onResponse, listOf(sku5))
        }
    }
}
