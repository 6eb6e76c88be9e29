/*
 * Moves the captured bag item to the wishlist when invoked with true. False does nothing.
 */
package com.raltevo.android.vhbuildertools.bag

class ItemToggleLambda(
    private val fragment: BagFragment,
    private val item: BagItem2
) : (Boolean) -> Unit {
    override fun invoke(mustSave: Boolean) {
        if (mustSave) {
            fragment.moveToWishlist(item)
        }
    }
}
