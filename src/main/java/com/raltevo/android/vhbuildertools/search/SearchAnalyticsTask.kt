/*
 * Shows placeholder rows for a home-feed item and starts a catalogue search whose results come
 * back to the same callback. The callback must also be a RecentlyViewedCallback, because its
 * adapter and home screen item are read from it.
 */
package com.raltevo.android.vhbuildertools.search

import com.raltevo.android.vhbuildertools.cart.CartBase
import com.raltevo.android.vhbuildertools.homefeed.RecentlyViewedCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery

internal fun searchAnalyticsTask(
    callback: CartBase,
    repository: SearchRepository,
    search: CatalogueSearchQuery,
    hitsPerPage: Int?
) {
    // Throws ClassCastException if the CartBase passed in is not a RecentlyViewedCallback.
    val shellCallback = callback as RecentlyViewedCallback
    val adapter = shellCallback.adapter
    val homeScreenItem = shellCallback.homeScreenItem
    // The placeholders are posted to the main thread, but the search starts at once without
    // waiting for them.
    CoroutineScope(Dispatchers.Main).launch {
        adapter.addPlaceholderRows(homeScreenItem)
    }
    repository.search(search, callback, hitsPerPage)
}
