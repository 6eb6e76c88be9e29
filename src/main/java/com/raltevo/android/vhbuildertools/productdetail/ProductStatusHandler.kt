/*
 * Forwards a fetch status to the main activity, when one exists, and then marks the product as not
 * in the wishlist.
 */
package com.raltevo.android.vhbuildertools.productdetail

import com.raltevo.android.vhbuildertools.status.FetchStatus
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

class ProductStatusHandler(
    private val fragment: ProductDetailsFragment,
    private val product: Product
) : Function1<FetchStatus, Unit> {
    override fun invoke(status: FetchStatus) {
        fragment.mainActivity?.postStatusUpdate(status)
                // Runs even when `mainActivity` is null and the status was not posted.
                fragment.productViewModel.updateWishlistStatus(product.sku, false)
    }
}
