/*
 * Draws the tile for one lazy-list index, reading the product from the captured list and passing
 * the three callbacks on to ProductScreenUtils.ProductTile.
 */
package com.raltevo.android.vhbuildertools.productlist3

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.producttile.ProductScreenUtils
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

class ProductTileItemLambda(
    private val items: List<Product>,
    private val onProductClick: (Product, Int) -> Unit,
    private val onAddToWishlist: (Product) -> Unit,
    private val onRemoveFromWishlist: (Product) -> Unit,
) : Function4<androidx.compose.foundation.lazy.LazyItemScope, Int, p, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyItemScope, index: Int, composer: p, changed: Int) {
        // Record whether the scope and the index changed; skip the tile when neither did.
        var dirty = changed
        // Bits under 0xe describe scope. When they are zero, g(scope) picks 4 or 2. Bits under
        // 0x70 describe index in the same way, using 32 or 16.
        if ((changed and 0xe) == 0) {
            dirty = (if ((composer as w).g(scope)) 4 else 2) or changed
        }
        if ((changed and 0x70) == 0) {
            dirty = dirty or (if ((composer as w).e(index)) 32 else 16)
        }
        // Example: changed 0x80 with g and e both false gives dirty 0x80|2|16 = 146. If D() is
        // also true, R() runs and no tile is drawn. With changed 0 and g true, dirty is 20 and the
        // tile is drawn.
        if ((dirty and 0x2db) == 146 && (composer as w).D()) {
            composer.R()
        } else {
            // Throws if index is outside items.
            val product = items[index]
            val composerImpl = composer as w
            composerImpl.X(-1463842455)
            // In the flags argument, only the index bits survive the shift by 6 and the mask
            // 0x1c00. Example: dirty 20 gives 0x500, masked to 0x400, then or 0x200 gives 0x600.
            ProductScreenUtils.ProductTile(
                null,
                null,
                product,
                index,
                onProductClick,
                onAddToWishlist,
                onRemoveFromWishlist,
                null,
                composerImpl,
                ((((dirty and 0x70) or (dirty and 0xe)) shl 6) and 0x1c00) or 0x200,
                131,
            )
            composerImpl.v(false)
        }
    }
}
