package com.raltevo.android.vhbuildertools.plp

/**
 * Looks up the item at the given index and always yields null.
 */
class ListItemKeyLambda(
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws IndexOutOfBoundsException before null is returned.
        items[index]
        return null
    }
}
