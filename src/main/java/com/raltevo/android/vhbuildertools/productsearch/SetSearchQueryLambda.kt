/*
 * Puts the given string into the fragment's search view without submitting it.
 */
package com.raltevo.android.vhbuildertools.productsearch

class SetSearchQueryLambda(private val fragment: ProductSearchFragment) : Function1<String, Unit> {
    public override operator fun invoke(itemList: String) {
        fragment.searchView.setQuery(itemList, false)
    }
}
