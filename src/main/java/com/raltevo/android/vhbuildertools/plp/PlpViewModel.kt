/*
 * Holds product list page state. Product, loading and search-term flows merge with a promo flow
 * through SearchUiStateBuilder into one uiState stream. onSearchResponse stores a response and
 * launches SearchResultsSuspendLambda, and appendProducts grows the list and clears loading.
 * toProducts maps API results to tiles.
 */
package com.raltevo.android.vhbuildertools.plp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.act.ActRepository
import com.raltevo.android.vhbuildertools.address2.logException
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.branding.BrandMarker
import com.raltevo.android.vhbuildertools.logging.CrashReportingService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.products.data.search.SearchProductsResponse
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product
import uk.co.ralvavio.nbrownapp.utils.Sku
import uk.co.ralvavio.nbrownapp.wishlist.data.WishlistRepository

class PlpViewModel(
    val actRepo: ActRepository,
    val productRepo: BrandMarker,
    val wishlistRepo: WishlistRepository,
    val analyticsService: AnalyticsService,
    val crashReportingService: CrashReportingService
) : ViewModel() {
    val hasLazyInit: MutableState<Boolean> = mutableStateOf(false)
    val queryFlow: MutableStateFlow<String> = MutableStateFlow("")
    val pendingAction: MutableState<Any?> = mutableStateOf(null)
    val searchTermState: MutableState<String> = mutableStateOf("")
    val productListFlow: MutableStateFlow<List<Product>?> = MutableStateFlow(null)
    val uiState: StateFlow<ProductListUiState>
    var searchResponse: SearchProductsResponse? = null
    val searchTermFlow: MutableStateFlow<String> = MutableStateFlow("")
    val loadingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * This block must follow every property it reads; if it sat above loadingFlow or
     * searchTermFlow, combine would receive fields that are still null.
     */
    init {
        val promoFlow = flow(PromoBannerCollector(this))
        val searchBuilder = SearchUiStateBuilder(this)
        // An emission from any source reruns SearchUiStateBuilder with the latest value of each,
        // but nothing is emitted until every source has emitted once.
        val combined = combine(productListFlow, promoFlow, loadingFlow, searchTermFlow, searchBuilder)
        // Collectors see PlpUiStateLoading until the combined flow first emits; the sharing runs
        // in viewModelScope and ends when the ViewModel is cleared.
        uiState = combined.stateIn(viewModelScope, com.raltevo.android.vhbuildertools.ct.n1.c, PlpUiStateLoading)
    }

    // Marks the product with the given sku as loading.
    fun setProductLoading(sku: Sku) {
        // update reruns the lambda if another writer changed the list meanwhile; a null list stays
        // null.
        productListFlow.update { currentList: List<Product>? -> 
            currentList?.map { product: Product -> 
                if (product.sku == sku) {
                    product.copy(isLoading = true)
                } else {
                    product
                }
            }
        }
    }

    fun appendProducts(newProducts: List<Product>?) {
        // The committed search term is published only when the batch has items, so an empty or
        // null page leaves searchTermFlow unchanged.
        if (!newProducts.isNullOrEmpty()) {
            val currentSearchTerm: String = searchTermState.value
            searchTermFlow.value = currentSearchTerm
        }
        loadingFlow.value = false
        val current: List<Product>? = productListFlow.value
        val list: List<Product> = current ?: emptyList()
        // New items go after existing ones: [A, B] plus [C] gives [A, B, C]; a null current list
        // with a null batch becomes an empty list, not null.
        productListFlow.value = list + (newProducts ?: emptyList())
    }

    fun reportError(message: String) {
        // The message gets a fixed prefix, so "timeout" is reported as "PlpArg error: timeout".
        logException(crashReportingService, Exception("PlpArg error: $message"))
    }

    companion object {
        // Maps search results to product tiles, flagging items already on the wishlist.
        @JvmStatic
        fun toProducts(
            vm: PlpViewModel,
            apiProducts: List<SearchProductsResponse.Product>
        ): ArrayList<Product> {
            val products = ArrayList<Product>()
            for (apiProduct in apiProducts) {
                // The wishlist lookup is keyed by sku5, while the tile below stores sku7.
                val sku = apiProduct.sku5
                val isSaved = vm.wishlistRepo.containsItem(sku)
                val imageBuilder = StringBuilder()
                imageBuilder.append(apiProduct.imageUrl.baseUrl)
                imageBuilder.append("/plp_full_width_1/")
                imageBuilder.append(apiProduct.imageUrl.path)
                // Base "B" and path "p" give "B/plp_full_width_1/p"; no separator is added or
                // trimmed around either part.
                val imageUrl = imageBuilder.toString()

                products.add(
                    Product(
                        sku = apiProduct.sku7,
                        offerNumber = apiProduct.hOfferCode,
                        price = apiProduct.price,
                        wasPrice = apiProduct.wasPrice,
                        savingPrice = apiProduct.savePrice,
                        name = apiProduct.name,
                        imageUrl = imageUrl,
                        isSaved = isSaved,
                        isLoading = false,
                        averageRating = apiProduct.averageRating,
                        numReviews = apiProduct.numReviews,
                        hasMultipleColours = apiProduct.hasMultipleColours
                    )
                )
            }
            return products
        }
    }

    fun onSearchResponse(response: SearchProductsResponse) {
        searchResponse = response
        hasLazyInit.value = response.lazyInit != null
        // searchResponse is set before this work starts, and the work is cancelled when the
        // ViewModel is cleared.
        viewModelScope.launch(block = SearchResultsSuspendLambda(this, response))
    }
}
