/*
 * Adapts a product card's six-argument add callback into a selection request on the fragment's
 * view model, together with a WishlistStatusHandler built for the same sku and card. The Boolean
 * result is passed to openCatalogueLink and then returned unchanged.
 */
package com.raltevo.android.vhbuildertools.plp2

import com.raltevo.android.vhbuildertools.config2.EventData
import com.raltevo.android.vhbuildertools.productlist.ProductCardViewHolder

class AddItemHandler(private val fragment: ProductListFragment) :
    Function6<String, String, Float, EventData, String?, ProductCardViewHolder, Boolean> {
    override fun invoke(
        sku: String,
        name: String,
        price: Float,
        eventData: EventData,
        productCardString: String?,
        viewHolder: ProductCardViewHolder,
    ): Boolean {
        // Arguments are reordered, with productCardString ahead of name, and price is dropped; the
        // view holder reaches the view model only inside the WishlistStatusHandler.
        return fragment.viewModel.handleProductSelection(
            sku,
            productCardString,
            name,
            eventData,
            WishlistStatusHandler(fragment, sku, viewHolder)
        ).also { ProductListFragment.openCatalogueLink(fragment, sku, it) }
    }
}
