/*
 * Submits a search for the selected item's name with a null second argument, unlike the variant
 * that passes the current query text.
 */
package com.raltevo.android.vhbuildertools.productsearch

class SuggestionSelectedLambda(private val fragment: ProductSearchFragment) :
    Function1<PredictiveSearchItem, Unit> {
    public override operator fun invoke(item: PredictiveSearchItem) {
        val itemList: String = item.name
        val str: String? = null
        fragment.submitSearch(itemList, str)
    }
}
