/*
 * Adds one product variant to the bag when invoked from a coroutine. It raises the view model's
 * isAddingToBag flag, calls addToBag on the action handler cast to BaseActivity, then emits either
 * AddToBagSuccessEvent or an ErrorMessageEvent before it lowers the flag.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import com.raltevo.android.vhbuildertools.actions.ScreenActionHandler
import uk.co.ralvavio.nbrownapp.products.data.product.ProductDetails
import uk.co.ralvavio.nbrownapp.screens.base.BaseActivity

class AddToBagEffect(
    private val product: ProductDetails,
    private val selectedVariant: ProductDetails.Variant?,
    private val viewModel: ProductPageViewModel,
    private val action: ScreenActionHandler
) {
    suspend operator fun invoke() {
        val product = product
        val selectedVariant = selectedVariant
        val viewModel = viewModel
        val action = action

        // A product with exactly one variant is added even if nothing is selected. Otherwise a
        // null selection returns early, so no flag change or event is emitted.
        val variantToAdd = if (product.variants.size == 1) product.variants.first() else selectedVariant ?: return
        viewModel.isAddingToBag.emitValue(true)
        try {
            (action as BaseActivity).addToBag(variantToAdd.variantCode, variantToAdd.sku9, variantToAdd.price.toFloat(), product.offerNumber)
            viewModel.events.emit(AddToBagSuccessEvent)
        } catch (e: Exception) {
            viewModel.events.emit(ErrorMessageEvent(e.message ?: "Sorry, something went wrong. Please try again later."))
        }
        viewModel.isAddingToBag.emitValue(false)
    }
}
