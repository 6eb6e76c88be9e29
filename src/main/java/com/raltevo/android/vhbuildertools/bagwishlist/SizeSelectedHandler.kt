/*
 * Applies a size choice from a navigation result. A SuccessResult carrying a SizeResult may hold a
 * SKU string, which is parsed in a coroutine on the view model's scope and emitted into
 * selectedSku when it is a Sku7. Every other result type does nothing.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.shop2.NavigationResult
import com.raltevo.android.vhbuildertools.shop2.SuccessResult
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.product.feature.pdp.bottomsheets.size.SizeResult
import uk.co.ralvavio.nbrownapp.utils.Sku
import uk.co.ralvavio.nbrownapp.utils.Sku7

class SizeSelectedHandler(
    private val viewModel: ProductPageViewModel
) : (NavigationResult) -> Unit {
    override fun invoke(result: NavigationResult) {
        when (result) {
            is SuccessResult -> {
                // The cast requires the success payload to be a SizeResult; a different type
                // throws here.
                val value = result.value as SizeResult
                // A null selectedSku skips the update, and no coroutine is launched.
                value.selectedSku?.let { skuString ->
                    viewModel.viewModelScope.launch {
                        val sku = Sku.parse(skuString)
                        // Only Sku7 values are emitted; other parse results leave the current
                        // selection unchanged.
                        if (sku is Sku7) {
                            viewModel.selectedSku.emit(sku)
                        }
                    }
                }
            }
            else -> { // Ignore other result types
            }
        }
    }
}
