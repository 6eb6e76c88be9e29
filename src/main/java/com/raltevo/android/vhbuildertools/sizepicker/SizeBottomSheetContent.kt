/*
 * Composable body for a sheet that passes the size list, the recommended size and a selection
 * handler on to c.g, unless composition can be skipped.
 */
package com.raltevo.android.vhbuildertools.sizepicker

import androidx.compose.foundation.layout.ColumnScope
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.h10.NamedProduct
import com.raltevo.android.vhbuildertools.v7.c
import com.raltevo.android.vhbuildertools.shop2.e

class SizeBottomSheetContent(
    private val sizes: List<NamedProduct>,
    private val recommendedSize: NamedProduct?,
    private val resultBackNavigator: e
) : (ColumnScope, p, Int) -> Unit {
    override fun invoke(sheet: ColumnScope, composer: p, changed: Int) {
        // Skip when nothing changed and the composer allows it
        if ((changed and 0x51) == 16 && (composer as w).D()) {
            composer.R()
        } else {
            // A new SizeSelectedHandler is built around the same navigator on each composition
            // that is not skipped.
            c.g(
                sizes,
                recommendedSize,
                SizeSelectedHandler(resultBackNavigator),
                composer,
                72
            )
        }
    }
}
