/*
 * Starts a catalogue search with the given page size and hands the result straight to the caller's
 * callback, with no extra work.
 */
package com.raltevo.android.vhbuildertools.search

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import com.raltevo.android.vhbuildertools.productmodels.CatalogueSearchResponseObject
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery

internal fun SearchTask(
    repository: SearchRepository,
    search: CatalogueSearchQuery,
    callback: ResponseCallback,
    hitsPerPage: Int?
) {
    repository.search(search, callback, hitsPerPage)
}
