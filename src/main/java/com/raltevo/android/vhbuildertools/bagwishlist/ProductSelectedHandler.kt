/*
 * Turns a chosen Product into a ProductSelectedEvent and passes it to onEvent, sending one event
 * per call.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

class ProductSelectedHandler(
    private val onEvent: (SheetEvent) -> Unit
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        onEvent(ProductSelectedEvent(product))
    }
}
