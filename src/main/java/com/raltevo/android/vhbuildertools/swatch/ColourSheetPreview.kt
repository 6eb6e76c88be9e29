/*
 * Adapts a colour list and a result navigator to a (p, Int) function that calls showColourPicker
 * with them, passing the stored changed value with bit 1 set. The force argument is not read.
 */
package com.raltevo.android.vhbuildertools.swatch

import com.raltevo.android.vhbuildertools.address2.showColourPicker
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w
import com.raltevo.android.vhbuildertools.h10.ProductBase
import com.raltevo.android.vhbuildertools.shop2.e

class ColourSheetPreview(
    private val colours: List<ProductBase>,
    private val resultBackNavigator: e,
    private val changed: Int
) : (p, Int) -> Unit {

    override operator fun invoke(composer: p, force: Int) {

        showColourPicker(
            colours,
            resultBackNavigator,
            composer,
            w.d0(changed or 1)
        )

    }

}
