/*
 * Function object that passes a bag item's new quantity to the view model's updateQuantity.
 */
package com.raltevo.android.vhbuildertools.bag

internal class BagItemQuantityChangedHandler(
    private val fragment: BagFragment
) : (BagItem2, Int) -> Unit {
    override fun invoke(item: BagItem2, quantity: Int) = with(fragment) {
        viewModel.updateQuantity(quantity, item)
    }
}
