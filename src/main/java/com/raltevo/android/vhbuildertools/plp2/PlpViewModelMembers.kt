package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.productmodels.CatalogueSearchResponseObject

// The product list screen and its handlers name the members of [PlpViewModel] differently from the
// view model itself; each name below is the view model's own member under the name its callers use,
// matched by what the callers post to it and read from it.

/** The page title shown in the toolbar and the no-results header ([PlpViewModel.queryTitleState]). */
val PlpViewModel.title: f0<String?>
    get() = queryTitleState

/** The title the screen was opened with ([PlpViewModel.searchTitle]); it wins over the search term. */
var PlpViewModel.originalTitle: String
    get() = searchTitle
    set(value) {
        searchTitle = value
    }

/** Publishes the title ([PlpViewModel.updateSearchTitle]). */
fun PlpViewModel.refreshTitle() = updateSearchTitle()

/** The refine (filter or sort) URL the next search uses ([PlpViewModel.selectedOptionValue]). */
var PlpViewModel.currentRefineUrl: String?
    get() = selectedOptionValue
    set(value) {
        selectedOptionValue = value
    }

/** Loads a page of results: [append] true for the next page ([PlpViewModel.performSearch]). */
fun PlpViewModel.loadProducts(append: Boolean) = performSearch(append)

/** Each loaded page with whether it was appended ([PlpViewModel.errorState], which the search callback posts to). */
val PlpViewModel.searchResults: f0<ResultWrapper<Pair<CatalogueSearchResponseObject, Boolean>>>
    get() = errorState

/** The last response loaded ([PlpViewModel.filterState]); replayed when the screen comes back to the same query. */
val PlpViewModel.lastResponse: CatalogueSearchResponseObject?
    get() = filterState

/** [lastResponse], as the loading handler reads it. */
val PlpViewModel.currentResults: CatalogueSearchResponseObject?
    get() = filterState

/** A failed search's error ([PlpViewModel.emptyState]). */
val PlpViewModel.searchError: f0<ResultWrapper<BagError>>
    get() = emptyState

/**
 * Whether a search is under way, which holds back sort and refine taps ([PlpViewModel.clearState]:
 * true when a search starts, false when it fails or the refine list has updated).
 */
@Suppress("UNCHECKED_CAST")
val PlpViewModel.pagingState: f0<ResultWrapper<Boolean>>
    get() = clearState as f0<ResultWrapper<Boolean>>

/** Asks the screen to redraw the wishlist hearts, after a wishlist add ([PlpViewModel.availabilityState]). */
@Suppress("UNCHECKED_CAST")
val PlpViewModel.refresh: f0<ResultWrapper<Boolean>>
    get() = availabilityState as f0<ResultWrapper<Boolean>>

/** The products to offer on the product page opened from the list ([PlpViewModel.excludeProduct]). */
fun PlpViewModel.pdpProductList(sku: String): List<ProductItem> = excludeProduct(sku)

/** The analytics tracker the list's events go to ([PlpViewModel.productRepository]). */
val PlpViewModel.eventTracker: AnalyticsTracker
    get() = productRepository

/** Logs [eventData] ([AnalyticsTracker.trackEventData]). */
fun AnalyticsTracker.track(eventData: EventData) = trackEventData(eventData)

/** Whether the sticky promo banner may show for this search ([PlpViewModel.isFirstLoad]; a new search sets it back). */
var PlpViewModel.stickyBannerEnabled: Boolean
    get() = isFirstLoad
    set(value) {
        isFirstLoad = value
    }

/** Whether the sticky promo banner shows ([PlpViewModel.loadingState]). */
val PlpViewModel.stickyBannerVisible: f0<Boolean>
    get() = loadingState

/** The scroll offset of the last sticky banner update ([PlpViewModel.pageSize]); each finished load resets it. */
var PlpViewModel.requestCount: Int
    get() = pageSize
    set(value) {
        pageSize = value
    }

/** Whether the paging loader row shows below the products ([PlpViewModel.hasMoreResults]). */
var PlpViewModel.showPagingLoader: Boolean
    get() = hasMoreResults
    set(value) {
        hasMoreResults = value
    }

/** Whether sort options are taken from results ([PlpViewModel.isFilterVisible]); a failed search turns it off. */
var PlpViewModel.sortEnabled: Boolean
    get() = isFilterVisible
    set(value) {
        isFilterVisible = value
    }

/** [sortEnabled], as the error handler sets it. */
var PlpViewModel.filterVisible: Boolean
    get() = isFilterVisible
    set(value) {
        isFilterVisible = value
    }

/**
 * The refine group whose options are open in the sheet ([PlpViewModel.selectedSortKey], which the
 * group list's "see all" handler sets to the group's name).
 */
var PlpViewModel.selectedGroupName: String?
    get() = selectedSortKey
    set(value) {
        selectedSortKey = value
    }

/** Whether results should be reloaded when the screen is shown again ([PlpViewModel.isSearchInProgress]). */
var PlpViewModel.refreshOnLoad: Boolean
    get() = isSearchInProgress
    set(value) {
        isSearchInProgress = value
    }

/** Whether a next page is being requested ([PlpViewModel.isLoading]). */
var PlpViewModel.isPaginating: Boolean
    get() = isLoading
    set(value) {
        isLoading = value
    }

/** The list rows the product grid shows ([PlpViewModel.filterOptions]), kept across view re-creation. */
@Suppress("UNCHECKED_CAST")
internal val PlpViewModel.plpItems: ArrayList<PlpProductViewModel>
    get() = filterOptions as ArrayList<PlpProductViewModel>

/** A row of the product grid ([PLPProductViewModel]) under the name the adapter and the screen create it by. */
internal typealias PlpProductViewModel = PLPProductViewModel

/** The row's product tile ([PLPProductViewModel.productTitleModel]), as the screen reads it. */
internal val PLPProductViewModel.product: ProductItem?
    get() = productTitleModel
