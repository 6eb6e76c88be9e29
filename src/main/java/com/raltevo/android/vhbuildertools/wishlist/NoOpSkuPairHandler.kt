/*
 * Accepts two Sku7 values and ignores both; invoking has no effect.
 */
package com.raltevo.android.vhbuildertools.wishlist

import uk.co.ralvavio.nbrownapp.utils.Sku7

object NoOpSkuPairHandler : (Sku7, Sku7) -> Unit {
    override fun invoke(p1: Sku7, p2: Sku7) {}
}
