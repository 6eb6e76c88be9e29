/*
 * Removes the given bag item through the view model, passing null as the second argument.
 */
package com.raltevo.android.vhbuildertools.bag

class RemoveItemLambda(
    private val fragment: BagFragment
) : (BagItem) -> Unit {
    override fun invoke(item: BagItem) {
        fragment.viewModel.removeItem(item, null)
    }
}
