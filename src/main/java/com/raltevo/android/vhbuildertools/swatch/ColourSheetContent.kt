/*
 * Supplies the body of a column-scoped sheet. It lists the colours with ScrollableColumn, and the
 * sku id of a tapped colour is passed to resultBackNavigator.b with false.
 */
package com.raltevo.android.vhbuildertools.swatch

import androidx.compose.foundation.layout.ColumnScope
import com.raltevo.android.vhbuildertools.address2.ScrollableColumn
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.h10.ProductBase
import com.raltevo.android.vhbuildertools.shop2.e

class ColourSheetContent(
    private val colours: List<ProductBase>,
    private val resultBackNavigator: e
) : (ColumnScope, p, Int) -> Unit {

    override operator fun invoke(sheetScope: ColumnScope, composer: p, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16 && (composer as w).D()) {
            composer.R()
        } else {
            ScrollableColumn(
                colours,
                { colour: ProductBase ->
                    resultBackNavigator.b(colour.sku.id, false)
                },
                composer,
                8
            )
        }
    }

}
