/*
 * Captures every argument of one ProductSections.ProductList call, then replays that call with
 * whatever composer invoke receives. The section is rebuilt with the same title, action, callbacks
 * and items each time.
 */
package com.raltevo.android.vhbuildertools.productlist3

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w
import com.raltevo.android.vhbuildertools.screens.ProductSections
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

// Runs the product list section again with the arguments it was first composed with.
class ProductSectionLambda(
    private val title: String,
    private val subTitle: String,
    private val action: ProductListAction?,
    private val onProductClick: (Product, Int) -> Unit,
    private val onAddToWishlist: (Product) -> Unit,
    private val onRemoveFromWishlist: (Product) -> Unit,
    private val items: List<Product>,
    private val changed: Int,
    private val default: Int,
) : Function2<p, Int, Unit> {
    /**
     * changedFlags is never read. The flags sent on are the stored changed value with bit 0 set,
     * passed through w.d0. default goes through as stored.
     */
    override fun invoke(composer: p, changedFlags: Int) {
        ProductSections.ProductList(
            title,
            subTitle,
            action,
            onProductClick,
            onAddToWishlist,
            onRemoveFromWishlist,
            items,
            composer,
            w.d0(changed or 1),
            default,
        )
    }
}
