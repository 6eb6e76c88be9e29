/*
 * Switches the fragment to its no-recent-searches state when invoked.
 */
package com.raltevo.android.vhbuildertools.productsearch

class ResetSearchLambda(private val fragment: ProductSearchFragment) : Function0<Unit> {
    public override operator fun invoke() {
        fragment.showNoRecentSearches()
    }
}
