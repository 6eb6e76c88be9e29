/*
 * Handles a product tap by recording the click through the fragment's view model, then asking the
 * navigator to open that product's details page by SKU.
 */
package com.raltevo.android.vhbuildertools.cta

import com.raltevo.android.vhbuildertools.navigation.getNavigator
import com.raltevo.android.vhbuildertools.productlist.ProductItem
import com.raltevo.android.vhbuildertools.sorting.HomeScreenItem
import com.raltevo.android.vhbuildertools.tiles.Anonymous

class AddProductAction(
    private val fragment: FreeFormatFragment
) : Function4<ProductItem, Int, HomeScreenItem, Anonymous, Unit> {
    override fun invoke(product: ProductItem, index: Int, item: HomeScreenItem, tile: Anonymous) {
        // The position is reported one-based, so index 0 is tracked as 1, under the fixed source
        // label "FREE FORMAT".
        this.fragment.viewModel.trackProductClick(
            product,
            index + 1,
            item,
            "FREE FORMAT"
        )
        // Both safe calls mean navigation is silently skipped when there is no main activity or
        // navigator, though the click has already been tracked.
        this.fragment.mainActivity?.getNavigator()?.openProductDetails(
            product.sku
        )
    }

}
