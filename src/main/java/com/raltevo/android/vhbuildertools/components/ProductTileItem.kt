/*
 * Captures a product, its position, a click callback taking both, callbacks to add the product to
 * and remove it from the wishlist, and the caller's changed flags. On invoke it hands all of them,
 * in that order, to UiHelpers.ProductTileItem.
 */
package com.raltevo.android.vhbuildertools.components

import com.raltevo.android.vhbuildertools.composeui.UiHelpers
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

import kotlin.jvm.internal.Lambda
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

class ProductTileItem(
    private val product: Product,
    private val position: Int,
    private val onProductClick: (Product, Int) -> Unit,
    private val onAddToWishlist: (Product) -> Unit,
    private val onRemoveFromWishlist: (Product) -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), Function2<p, Int, Unit> {

    override fun invoke(composer: p, flags: Int) {
        // The flags argument of invoke is ignored. The captured changed value has its lowest bit
        // set before it goes through UiUtils.updateChangedFlags.
        UiHelpers.ProductTileItem(
            product,
            position,
            onProductClick,
            onAddToWishlist,
            onRemoveFromWishlist,
            composer,
            UiUtils.updateChangedFlags(changed or 1)
        )
    }

}
