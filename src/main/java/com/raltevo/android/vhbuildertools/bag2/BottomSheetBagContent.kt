/*
 * Adapts the shared bagContent composable to a caller that supplies a ColumnScope. It keeps every
 * callback and the product list as constructor values and forwards them unchanged on each invoke,
 * so the caller builds one object instead of passing seven arguments.
 */
package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.components.bagContent
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

class BottomSheetBagContent(
    private val onContinueShoppingClick: () -> Unit,
    private val onBagClick: () -> Unit,
    private val onProductClick: (Product, Int) -> Unit,
    private val onAddToWishlist: (Product) -> Unit,
    private val onRemoveFromWishlist: (Product) -> Unit,
    private val onScroll: (Boolean) -> Unit,
    private val items: List<Product>,
) {

    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // onProductClick takes a Product and an Int, and onScroll takes a Boolean, so their types
        // must match bagContent's parameters for this call to compile.
        bagContent(
            onContinueShoppingClick = onContinueShoppingClick,
            onBagClick = onBagClick,
            onProductClick = onProductClick,
            onAddToWishlist = onAddToWishlist,
            onRemoveFromWishlist = onRemoveFromWishlist,
            onScroll = onScroll,
            items = items,
        )
    }

}
