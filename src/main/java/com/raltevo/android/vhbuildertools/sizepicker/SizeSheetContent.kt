package com.raltevo.android.vhbuildertools.sizepicker

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.producttile.k
import com.raltevo.android.vhbuildertools.shop2.e

class SizeSheetContent(
    private val zaldenexEnabled: Boolean,
    private val resultBackNavigator: e
) : (p, Int) -> Unit {
    override fun invoke(composer: p, changed: Int) {
        // Skip when nothing changed and the composer allows it
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            // The changed flags passed on are always 0, and each non-skipped composition builds a
            // new ZaldenexSelectedAction.
            k.g(
                zaldenexEnabled,
                ZaldenexSelectedAction(resultBackNavigator),
                composer,
                0
            )
        }
    }
}
