/*
 * Index function over a list of ProductOption items; an out-of-range index throws, and every
 * result is null.
 */
package com.raltevo.android.vhbuildertools.productoptions

class ListItemAccessor(
    private val items: List<ProductOption>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
