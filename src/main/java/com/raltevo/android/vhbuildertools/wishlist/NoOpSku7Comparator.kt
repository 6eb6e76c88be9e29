/*
 * A shared two-argument Sku7 callback that ignores both arguments.
 */
package com.raltevo.android.vhbuildertools.wishlist

import uk.co.ralvavio.nbrownapp.utils.Sku7

object NoOpSku7Comparator : (Sku7, Sku7) -> Unit {
    override fun invoke(sku1: Sku7, sku2: Sku7) {}
}
