package com.raltevo.android.vhbuildertools.wishlist

/**
 * Content type of each row: every item shares the null type.
 */
class ItemIndexLookup(
    private val items: List<WishlistItem>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Reading the element throws for an out-of-range index before null is returned.
        items[index]
        return null
    }
}
