/*
 * Fills a lazy list with one colourSelector item per colour. invoke passes the list size, a
 * content-type lookup and a wrapped item lambda to listScope.d. Each item composes the colour at
 * its index, with a click that reports that colour to onColourClick.
 */
package com.raltevo.android.vhbuildertools.swatch

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.h10.ProductBase
import com.raltevo.android.vhbuildertools.r1.s
import com.raltevo.android.vhbuildertools.screens.colourSelector

class ColourListBuilder(
    private val colours: List<ProductBase>,
    private val onColourClick: (ProductBase) -> Unit
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {

    override operator fun invoke(listScope: androidx.compose.foundation.lazy.LazyListScope) {

        val colours = this.colours
        val onColourClick = this.onColourClick
        val colourCount = colours.size

        // Every colour maps to a null content type, so all items share one type.
        val contentType: (ProductBase) -> Any? = { null }
        val contentTypeAtIndex = { index: Int -> contentType(colours[index]) }

        val itemContent: (androidx.compose.foundation.lazy.LazyItemScope, Int, p, Int) -> Unit =
            { itemScope, index, composer, changed ->
                // Change flags: bits 0xe for the item scope, 0x70 for the index
                var dirty = changed
                if ((changed and 0xe) == 0) {
                    dirty = (if ((composer as w).g(itemScope)) 4 else 2) or changed
                }
                if ((changed and 0x70) == 0) {
                    dirty = dirty or (if ((composer as w).e(index)) 32 else 16)
                }
                if ((dirty and 0x2db) == 146 && (composer as w).D()) {
                    composer.R()
                } else {
                    // The click lambda below captures this item's colour, so a tap reports the
                    // colour at this index and not a later one.
                    val colourAtIndex = colours[index]
                    val composerImpl = composer as w
                    composerImpl.X(-382435311)
                    colourSelector(
                        colourAtIndex,
                        { onColourClick(colourAtIndex) },
                        composerImpl,
                        8
                    )
                    composerImpl.v(false)
                }
            }

        listScope.d(
            colourCount,
            contentTypeAtIndex,
            s(-632812321, true, itemContent)
        )

    }

}
