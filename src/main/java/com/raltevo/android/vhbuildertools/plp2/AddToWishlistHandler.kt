/*
 * Forwards a product card's wishlist request, with its SKU, category, name and event data, to the
 * view model's selection handler. It passes a WishlistStatusCallback bound to the same SKU and
 * card, then reports the returned flag to the fragment and returns it unchanged.
 */
package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.productlist.ProductCardViewHolder

class AddToWishlistHandler(private val fragment: ProductListFragment) : Function6<String, String, Float, EventData, String?, ProductCardViewHolder, Boolean> {
    override fun invoke(sku: String, name: String, price: Float, eventData: EventData, category: String?, viewHolder: ProductCardViewHolder): Boolean {
        val handled = this.fragment.viewModel.handleProductSelection(sku, category, name, eventData, WishlistStatusCallback(this.fragment, sku, viewHolder))
        ProductListFragment.onWishlistChanged(this.fragment, sku, handled)
        return handled
    }
}
