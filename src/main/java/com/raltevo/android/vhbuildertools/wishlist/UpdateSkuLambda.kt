/*
 * Replaces one sku with another: it turns the old Sku7 into a Sku5 and launches UpdateSkuCoroutine
 * in the view model's scope, so invoke returns before the update runs.
 */
package com.raltevo.android.vhbuildertools.wishlist

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.utils.Sku7

class UpdateSkuLambda(
    private val viewModel: WishlistViewModel
) : Function2<Sku7, Sku7, Unit> {
    override fun invoke(sku7: Sku7, newSku7: Sku7) {
        val variant = sku7.toSku5()
        viewModel.viewModelScope.launch {
            UpdateSkuCoroutine(viewModel, variant, newSku7)()
        }
    }
}
