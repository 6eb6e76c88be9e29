/*
 * Binds a product-click callback to one product and its list position so it can be passed wherever
 * a no-argument callback is needed.
 */
package com.raltevo.android.vhbuildertools.producttile

import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

class ProductClickAction(
    private val onProductClick: (Product, Int) -> Unit,
    private val product: Product,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        onProductClick(product, position)
    }
}
