package com.raltevo.android.vhbuildertools.productlist3

import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

// Looks up the item at the index and gives it no content type.
class ProductItemGetterLambda(private val items: List<Product>) :
    Function1<Int, Any?> {
    /**
     * Indexing still throws for an index outside 0 until items.size.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
