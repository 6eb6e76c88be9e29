/*
 * Adapts a colour list and its click handler to a (p, Int) function that shows them through
 * ScrollableColumn, passing the stored changed value with its lowest bit set.
 */
package com.raltevo.android.vhbuildertools.swatch

import com.raltevo.android.vhbuildertools.address2.ScrollableColumn
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w
import com.raltevo.android.vhbuildertools.h10.ProductBase

class ColourListPreview(
    private val colours: List<ProductBase>,
    private val onColourClick: (ProductBase) -> Unit,
    private val changed: Int
) : (p, Int) -> Unit {

    override operator fun invoke(composer: p, force: Int) {

        ScrollableColumn(
            colours,
            onColourClick,
            composer,
            w.d0(changed or 1)
        )

    }

}
