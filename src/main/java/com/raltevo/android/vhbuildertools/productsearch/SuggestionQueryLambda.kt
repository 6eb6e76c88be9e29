/*
 * Submits a search for the chosen item's name, passing the search view's current query text as the
 * second argument.
 */
package com.raltevo.android.vhbuildertools.productsearch

class SuggestionQueryLambda(private val fragment: ProductSearchFragment) :
    Function1<PredictiveSearchItem, Unit> {
    public override operator fun invoke(item: PredictiveSearchItem) {
        fragment.submitSearch(item.name, fragment.binding.searchView.query.toString())
    }
}
