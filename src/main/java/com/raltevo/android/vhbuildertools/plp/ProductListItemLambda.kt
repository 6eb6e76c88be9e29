/*
 * Renders one product tile in a lazy list. The index selects the product from items and also
 * becomes trackingIndex, passed with the click and wishlist callbacks.
 */
package com.raltevo.android.vhbuildertools.plp

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.composeui.ProductItem
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

class ProductListItemLambda(
    private val items: List<Product>,
    private val onProductClick: Function2<Product, Int, Unit>,
    private val onAddToWishlist: Function1<Product, Unit>,
    private val onRemoveFromWishlist: Function1<Product, Unit>
) : @Composable (androidx.compose.foundation.lazy.LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int) {
        // Indexing throws IndexOutOfBoundsException when index is outside items, so items must be
        // the list the lazy list was sized from.
        val product = items[index]
        ProductItem(
            product = product,
            trackingIndex = index,
            openPdp = onProductClick,
            onAddToWishlist = onAddToWishlist,
            onRemoveFromWishlist = onRemoveFromWishlist
        )
    }
}
