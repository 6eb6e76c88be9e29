/*
 * Asks the view model to confirm a wishlist move, letting BagItemRemoveConfirmListener act on the
 * answer.
 */
package com.raltevo.android.vhbuildertools.bag

internal class BagItemRemoveRequestHandler(
    private val fragment: BagFragment
) : (BagItem2) -> Unit {
    override fun invoke(item: BagItem2) = with(fragment) {
        viewModel.confirmMoveToWishlist(item, BagItemRemoveConfirmListener(this, item))
    }
}
