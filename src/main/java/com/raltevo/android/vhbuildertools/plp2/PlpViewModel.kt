/*
 * Keeps the product list screen's search state and runs searches, filter toggles and wish-list
 * changes. performSearch copies searchQuery, applies selectedOptionValue as the URL and launches a
 * SearchTask in a scope built on AppDispatchers.io, with a SearchResultCallback that receives the
 * outcome. toggleFilterOption sets selectedOptionValue before searching, then updates
 * selectedFilterItems and reports the change to analyticsService. searchServiceRepository must be
 * assigned before any search starts.
 */
package com.raltevo.android.vhbuildertools.plp2

import android.os.Parcel
import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.analytics.MPulseApi
import com.raltevo.android.vhbuildertools.analytics.TrackerProvider
import com.raltevo.android.vhbuildertools.analytics3.AnalyticsService
import com.raltevo.android.vhbuildertools.analytics3.FilterInteractionEvent
import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.compose2.AppDispatchers
import com.raltevo.android.vhbuildertools.compose2.CoroutineScopeFactory
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.filters.FilterOption
import com.raltevo.android.vhbuildertools.g6.f0
import com.raltevo.android.vhbuildertools.lifecycle.ActivityViewModel
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.productmodels.CatalogueSearchResponseObject
import com.raltevo.android.vhbuildertools.refinement.FilterOptionAndGroup
import com.raltevo.android.vhbuildertools.search.SearchRepository
import com.raltevo.android.vhbuildertools.search.SearchTask
import com.raltevo.android.vhbuildertools.text.CoroutineLauncher
import com.raltevo.android.vhbuildertools.wishlist.FetchStatus
import com.raltevo.android.vhbuildertools.wishlist2.WishListManager
import com.raltevo.android.vhbuildertools.wishlist2.WishlistManagerProvider
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery

class PlpViewModel(
	val analyticsService: AnalyticsService
) : ActivityViewModel() {

	var searchQuery: CatalogueSearchQuery? = null
	var selectedOptionValue: String? = null
	var isFirstLoad: Boolean = true
	var isSearchInProgress: Boolean = false
	var hasMoreResults: Boolean = false
	var lastSearchTerm: String? = null
	var selectedPageNumber: Int? = null
	var selectedSortKey: String? = null
	var selectedCategory: String? = null
	var filterState: CatalogueSearchResponseObject? = null
	var searchTitle: String = ""
	var resultCount: Int = 0
	var isFilterVisible: Boolean = false
	var pageSize: Int = 0
	var isLoading: Boolean = false

	val productRepository: AnalyticsTracker = TrackerProvider.getInstance()
	val searchEventTracker: WishListManager = WishlistManagerProvider.getWishlistManager()
	internal lateinit var searchServiceRepository: SearchRepository

	val queryTitleState = f0<String?>("")
	var recentProducts = ArrayList<ProductItem>()
	val selectedFilters = f0<CatalogueSearchResponseObject>()
	val filterOptions = ArrayList<Any>()
	val loadingState = f0<Boolean>(false)
	val errorState = f0<ResultWrapper<Pair<CatalogueSearchResponseObject, Boolean>>>()
	val clearState = f0<ResultWrapper<Boolean?>?>()
	val emptyState = f0<ResultWrapper<BagError>>()
	val availabilityState = f0<ResultWrapper<Boolean?>?>()
	val selectedFilterItems = ArrayList<FilterOptionAndGroup>()

	companion object

	/**
	 * The action label comes from the option's isSelected flag: selected becomes Cleared when
	 * clearAllAction is set and Deselected otherwise, and unselected becomes Selected.
	 */
	private fun trackOptionSelection(
		option: FilterOption,
		title: String?,
		clearAllAction: Boolean
	) {
		val action = when {
			option.isSelected && clearAllAction -> "Cleared"
			option.isSelected -> "Deselected"
			else -> "Selected"
		}
		val event = FilterInteractionEvent(
			option.label,
			title,
			action
		)
		analyticsService.trackEvent(event)
	}

	/**
	 * Returns the last 20 products minus any with the given SKU, or an empty list when fewer than
	 * 5 remain. With 30 stored products it checks indices 10 to 29, and if the SKU appears twice
	 * there, 18 are returned.
	 */
	fun excludeProduct(sku: String): List<ProductItem> {
		val products = recentProducts
		val start = maxOf(products.size - 20, 0)

		val filtered = products.subList(start, products.size)
			.filter { it.sku != sku }

		return if (filtered.size < 5) emptyList() else filtered
	}

	/**
	 * A selected option has its group and option pair removed from selectedFilterItems, and an
	 * unselected one is added.
	 */
	fun toggleFilterOption(
		groupTitle: String,
		option: FilterOption
	) {
		selectedOptionValue = option.url

		performSearch(false)

		if (option.isSelected) {
			val targetGroup = groupTitle
			val targetOption = option
			selectedFilterItems.removeIf { filter ->
				filter.group == targetGroup && filter.option == targetOption
			}
		} else {
			selectedFilterItems.add(FilterOptionAndGroup(groupTitle, option))
		}
		trackOptionSelection(option, groupTitle, false)
	}

	/**
	 * Returns true only when the product is being added. Removal yields false, and
	 * availabilityState gets a true result only when addItem reports success.
	 */
	fun handleProductSelection(
		sku: String,
		vaCode: String?,
		name: String,
		eventData: EventData,
		onAddToWishList: Function1<FetchStatus, Unit>?
	): Boolean {
		val wishListManager = searchEventTracker
		// Wish list entries are keyed by the first five characters of the SKU
		val productNumber = if (sku.length >= 5) sku.substring(0, 5) else ""
		val result = if (wishListManager.isInWishList(productNumber)) {
			wishListManager.removeItem(productNumber, vaCode, onAddToWishList)
			Pair(false, false)
		} else {
			MPulseApi.trackAddToWishList()
			val added = wishListManager.addItem(productNumber, "", "", vaCode, false, onAddToWishList)
			Pair(true, added)
		}
		if (result.second) {
			availabilityState.l(ResultWrapper(true))
		}
		return result.first
	}

	/**
	 * Passing newSearch as false marks a refinement: clearState gets a true result first, and the
	 * flag travels on to SearchResultCallback.
	 */
	fun performSearch(newSearch: Boolean) {
		if (!newSearch) {
			clearState.k(ResultWrapper(true))
		}
		val sourceQuery = searchQuery
		// Copy the stored query through a Parcel so the search works on its own instance
		val query = sourceQuery?.let { source ->
			val classLoader = CatalogueSearchQuery::class.java.classLoader
			val parcel = Parcel.obtain()
			try {
				parcel.writeParcelable(source, 0)
				// The read position must be rewound after writing, or readParcelable would start
				// at the end.
				parcel.setDataPosition(0)
				parcel.readParcelable<CatalogueSearchQuery>(classLoader)
			} finally {
				// Recycling in finally returns the pooled Parcel even if writing or reading
				// throws.
				parcel.recycle()
			}
		} ?: CatalogueSearchQuery()

		// The option URL is set only on the copy, so searchQuery itself keeps its own URL.
		if (!selectedOptionValue.isNullOrEmpty()) {
			query.searchUrl = selectedOptionValue
		}

		val repository = searchServiceRepository
		val callback = SearchResultCallback(this, newSearch)
		CoroutineLauncher.launch(
			CoroutineScopeFactory.create(AppDispatchers.io),
			null,
			null,
			SearchTask(repository, query, callback, null, null),
			3
		)
	}
	/**
	 * A non-empty searchTitle wins, then a non-blank search term, else an empty string. With an
	 * empty searchTitle and the term shoes, shoes is published.
	 */
	fun updateSearchTitle() {
		val title = if (searchTitle.isNotEmpty()) {
			searchTitle
		} else if (searchQuery?.searchTerm.isNullOrBlank()) {
			""
		} else {
			searchQuery?.searchTerm
		}
		queryTitleState.k(title)
	}
}
