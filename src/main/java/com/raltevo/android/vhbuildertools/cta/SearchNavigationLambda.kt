/*
 * Event callback that builds PlpNavArgs from a pair of nullable strings and opens the product list
 * page through the main activity's navigator.
 */
package com.raltevo.android.vhbuildertools.cta

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import kotlin.Pair
import uk.co.ralvavio.nbrownapp.network.objects.catalogue.CatalogueSearchQuery
import uk.co.ralvavio.nbrownapp.screens.plp.PlpNavArgs

/**
 * Opens the product list for the search phrase carried by the event.
 */
class SearchNavigationLambda(val fragment: FreeFormatFragment) :
    Function1<ResultWrapper<Pair<String?, String?>?>, Unit> {
    override fun invoke(event: ResultWrapper<Pair<String?, String?>?>) {
        // A null first value is replaced by an empty search term, while the second value is passed
        // on as is, even when null.
        event.content()?.let {
            // Nothing opens when the activity or its navigator is null.
            fragment.mainActivity?.let { activity ->
                activity.navigator?.openPlp(
                    PlpNavArgs(
                        CatalogueSearchQuery(searchTerm = it.first ?: ""),
                        it.second
                    )
                )
            }
        }
    }
}
