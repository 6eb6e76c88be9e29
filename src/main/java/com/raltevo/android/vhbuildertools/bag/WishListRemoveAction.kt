/*
 * Adds the given bag item to the wish list with its codes, reports status through an
 * OrderStatusHandler, then clears the pending item.
 */
package com.raltevo.android.vhbuildertools.bag

class WishListRemoveAction(
    private val fragment: BagFragment,
    private val item: BagItem2
) : () -> Unit {
    override fun invoke() {
        // productCode must have at least five characters, or substring throws.
        fragment.wishListItemHelper.addToWishList(
            item.productCode.substring(0, 5),
            item.productCode,
            item.sizeCode,
            item.colourCode,
            OrderStatusHandler(fragment)
        )
        fragment.viewModel.pendingWishListItem = null
    }
}
