/*
 * Handles a product click: it logs a product_details analytics event for the product and the given
 * title. It then opens the product by sku through the navigator, only when both the fragment's
 * main activity and its navigator are non-null.
 */
package com.raltevo.android.vhbuildertools.productlist2

import com.raltevo.android.vhbuildertools.analytics.AnalyticsTracker
import com.raltevo.android.vhbuildertools.beinspired.BeInspiredCallback
import com.raltevo.android.vhbuildertools.beinspired.BeInspiredViewModel
import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.productlist.ProductItem

class ProductClickTracker(private val owner: WishListViewHolder, private val title: String) : (ProductItem, Int) -> Unit {
    override fun invoke(product: ProductItem, position: Int) {
        val fragment = (owner.callback as BeInspiredCallback).fragment
        fragment.viewModelLazy.value as BeInspiredViewModel
        val eventData = EventData(
            action = "product_details",
            label = "SHOP THE LOOK",
            name = product.sku.substring(0, 5),
            value = product.price,
            placementN = position + 1,
            searchTerm = title,
            module = "beInspired"
        )
        AnalyticsTracker.instance.track(eventData)
        fragment.mainActivity()?.navigator()?.openProduct(product.sku)
    }
}
