/*
 * Hands a lazy list scope, through d, the item count, a content-type getter and a tile builder.
 * The tile builder is wrapped by s with a fixed key and true.
 */
package com.raltevo.android.vhbuildertools.productlist3

import androidx.compose.foundation.lazy.LazyListScope
import com.raltevo.android.vhbuildertools.r1.s
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

// Fills the row with one product tile per item.
class ProductRowBuilderLambda(
    private val items: List<Product>,
    private val onProductClick: (Product, Int) -> Unit,
    private val onAddToWishlist: (Product) -> Unit,
    private val onRemoveFromWishlist: (Product) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // ProductItemGetterLambda indexes the list before returning null, so it throws for an
        // out-of-range index.
        scope.d(
            items.size,
            ProductItemGetterLambda(items),
            s(-1091073711, true, ProductTileItemLambda(items, onProductClick, onAddToWishlist, onRemoveFromWishlist)),
        )
    }
}
