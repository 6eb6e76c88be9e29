package com.raltevo.android.vhbuildertools.wishlist

import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7

/** Changes the wishlist item of product [sku5] to the option [newSku7] ([updateWishlistOptionSuspend]). */
class UpdateSkuCoroutine(
    private val viewModel: WishlistViewModel,
    private val sku5: Sku5,
    private val newSku7: Sku7
) {
    suspend operator fun invoke() {
        viewModel.updateWishlistOptionSuspend(sku5, newSku7)
    }
}
