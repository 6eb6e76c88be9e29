/*
 * Reports a product tap by building a SelectItemEvent and handing it to the fragment's analytics
 * service. The event carries the card's position, sku, name and price, plus the user's sign-in
 * state. The same product details are then passed to the fragment's trackProductClick.
 */
package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.analytics3.EcommerceItemParams
import com.raltevo.android.vhbuildertools.analytics3.SelectItemEvent
import com.raltevo.android.vhbuildertools.signin2.AuthManagerHolder

class AddToCartHandler(private val fragment: ProductListFragment) : Function4<String, String, Float, Int, Unit> {
    override fun invoke(sku: String, name: String, price: Float, index: Int) {
        val eCommerceService = fragment.analyticsService
        // When the navigation arguments say the list was opened from search, the fixed label
        // "Search Results" replaces the typed terms; a null navArgs counts as not opened from
        // search.
        val query = if (fragment.navArgs?.initFromSearchScreen == true) "Search Results"
        else fragment.searchTermsText

        eCommerceService.e(
            SelectItemEvent(
                index,
                query,
                AuthManagerHolder.instance.isSignedIn(),
                EcommerceItemParams(
                    sku,
                    name,
                    price = price
                )
            )
        )

        ProductListFragment.trackProductClick(fragment, sku, name, price)
    }
}
