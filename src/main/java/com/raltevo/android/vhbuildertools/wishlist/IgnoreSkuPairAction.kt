/*
 * Takes two Sku7 values and ignores both.
 */
package com.raltevo.android.vhbuildertools.wishlist

import uk.co.ralvavio.nbrownapp.utils.Sku7

object IgnoreSkuPairAction : (Sku7, Sku7) -> Unit {
    override fun invoke(first: Sku7, second: Sku7) {}
}
