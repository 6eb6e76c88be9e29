package com.raltevo.android.vhbuildertools.homefeed

import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery

/**
 * Loads the products of a row from its search term, or removes the row when it has none.
 */
class LoadSearchItemsLambda(
    private val adapter: HomeScreenAdapter
): (HomeScreenItem) -> Unit {

    override fun invoke(homeScreenItem: HomeScreenItem) {
        // Clears the old products before any search, so even a removed row is left empty.
        homeScreenItem.resetProducts()
        // A null or empty search term removes the row without a network call.
        if (!homeScreenItem.searchTerm().isNullOrEmpty()) {
            val query = CatalogueSearchQuery(query = homeScreenItem.searchTerm())
            // Results go through RecentlyViewedCallback, so fewer than three products also remove
            // the row.
            adapter.searchServiceRepository.paginatedSearch(query,
                RecentlyViewedCallback(adapter, homeScreenItem), 20)
        } else {
            adapter.removeItem(homeScreenItem)
        }
    }
}
