/*
 * Turns a successful navigation result into a selected SKU. The value is parsed in a coroutine on
 * the view model's scope and emitted into selectedSku only when it parses to a Sku7; any other
 * result is ignored.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.shop2.NavigationResult
import com.raltevo.android.vhbuildertools.shop2.SuccessResult
import kotlinx.coroutines.launch
import uk.co.ralvavio.nbrownapp.utils.Sku
import uk.co.ralvavio.nbrownapp.utils.Sku7

class ColourSelectedHandler(
    private val viewModel: ProductPageViewModel
) : (NavigationResult) -> Unit {
    override fun invoke(result: NavigationResult) {
        if (result is SuccessResult) {
            // The cast requires the success value to be a String; any other payload throws here.
            val skuString = result.value as String
            // The emission happens in a coroutine tied to the view model's lifetime, so invoke
            // returns without waiting for it.
            viewModel.viewModelScope.launch {
                val sku = Sku.Companion.parse(skuString)
                // Other parse results are dropped, and selectedSku keeps its current value.
                if (sku is Sku7) {
                    viewModel.selectedSku.emit(sku)
                }
            }
        }
    }
}
