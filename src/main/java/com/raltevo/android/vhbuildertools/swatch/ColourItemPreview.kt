/*
 * Adapts one colour and its click handler to a (p, Int) function that runs colourSelector, passing
 * the stored changed value with its lowest bit forced on.
 */
package com.raltevo.android.vhbuildertools.swatch

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w
import com.raltevo.android.vhbuildertools.h10.ProductBase
import com.raltevo.android.vhbuildertools.screens.colourSelector

class ColourItemPreview(
    private val colour: ProductBase,
    private val onClick: () -> Unit,
    private val changed: Int
) : (p, Int) -> Unit {

    /**
     * The force argument is not read.
     */
    override operator fun invoke(composer: p, force: Int) {

        colourSelector(
            colour,
            onClick,
            composer,
            w.d0(changed or 1)
        )

    }

}
