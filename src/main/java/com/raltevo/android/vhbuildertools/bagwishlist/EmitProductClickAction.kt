/*
 * Adapts onEvent into a two-argument function that sends each product and index as a
 * ProductVariantEvent.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

class EmitProductClickAction(
    private val onEvent: (SheetEvent) -> Unit
) : Function2<Product, Int, Unit> {
    override fun invoke(product: Product, index: Int) {
        onEvent(ProductVariantEvent(product, index))
    }
}
