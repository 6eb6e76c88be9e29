/*
 * Handles a confirmation answer: only a true answer moves the captured item to the wishlist.
 */
package com.raltevo.android.vhbuildertools.bag

internal class BagItemRemoveConfirmListener(
    private val fragment: BagFragment,
    private val item: BagItem2
) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            fragment.moveToWishlist(item)
        }
    }
}
