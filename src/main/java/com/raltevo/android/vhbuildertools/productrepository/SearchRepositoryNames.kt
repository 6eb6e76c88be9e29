package com.raltevo.android.vhbuildertools.productrepository

import com.raltevo.android.vhbuildertools.cart.ResponseCallback
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery

/** The search-service repository ([SearchQueryLambda] names it in this package). */
typealias SearchRepository = com.raltevo.android.vhbuildertools.search.SearchRepository

/** A text search for [queryText], with the service's default page size, answered through [callback]. */
fun com.raltevo.android.vhbuildertools.search.SearchRepository.search(queryText: String, callback: ResponseCallback) =
    search(CatalogueSearchQuery(searchTerm = queryText), callback, null)
