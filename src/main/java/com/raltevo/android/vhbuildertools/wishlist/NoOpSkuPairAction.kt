/*
 * Ignores both Sku7 arguments and returns Unit, so calling it does nothing.
 */
package com.raltevo.android.vhbuildertools.wishlist

import uk.co.ralvavio.nbrownapp.utils.Sku7

object NoOpSkuPairAction : Function2<Sku7, Sku7, Unit> {
    override fun invoke(a: Sku7, b: Sku7) {}
}
