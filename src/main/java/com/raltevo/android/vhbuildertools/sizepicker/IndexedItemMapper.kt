/*
 * Maps a list position to the contentType function's result for the item at that position; an
 * index outside the list throws.
 */
package com.raltevo.android.vhbuildertools.sizepicker

import com.raltevo.android.vhbuildertools.h10.NamedProduct

class IndexedItemMapper(
    private val contentType: (NamedProduct) -> Any?,
    private val items: List<NamedProduct>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
