/*
 * Writes the given text into the search view; false leaves the query unsubmitted.
 */
package com.raltevo.android.vhbuildertools.productsearch

class SetSearchTextLambda(private val fragment: ProductSearchFragment) : Function1<String, Unit> {
    public override operator fun invoke(itemList: String) {
        fragment.searchView.setQuery(itemList, false)
    }
}
