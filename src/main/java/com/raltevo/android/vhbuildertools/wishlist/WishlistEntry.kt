package com.raltevo.android.vhbuildertools.wishlist

import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7

/**
 * One entry of the wishlist as the wishlist service holds it: the product [sku5], the chosen option
 * [sku7] when one was picked, and the [quantity] saved.
 */
data class WishlistEntry(
    val sku5: Sku5,
    val sku7: Sku7?,
    val quantity: Int,
)
