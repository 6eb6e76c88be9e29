/*
 * Holds everything shoppingBagScreen needs: the bag-count text, the continue, bag, product,
 * wishlist and scroll callbacks, and the product list. It renders that screen when invoked inside
 * composition. Its fields are fixed at construction, so showing a new count or list means building
 * a new instance.
 */
package com.raltevo.android.vhbuildertools.bag2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.components.shoppingBagScreen
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

class ShoppingBagRecomposer(
    private val itemsInBag: String,
    private val onContinueShoppingClick: () -> Unit,
    private val onBagClick: () -> Unit,
    private val onProductClick: (Product, Int) -> Unit,
    private val onAddToWishlist: (Product) -> Unit,
    private val onRemoveFromWishlist: (Product) -> Unit,
    private val onScroll: (Boolean) -> Unit,
    private val items: List<Product>,
) {

    @Composable
    operator fun invoke() {
        // Unlike BottomSheetBagContent, this call also passes itemsInBag and needs no enclosing
        // scope.
        shoppingBagScreen(
            itemsInBag = itemsInBag,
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
