/*
 * Reads items[index], which throws for an out-of-range index, then always returns null.
 */
package com.raltevo.android.vhbuildertools.plp

import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

class ItemKeyLambda(private val items: List<Product>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
