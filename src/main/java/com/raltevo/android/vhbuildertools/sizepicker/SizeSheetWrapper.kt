/*
 * Composable wrapper that forwards its captured sizes, recommended size, flag and navigator to c.d
 * along with the changed value it stored.
 */
package com.raltevo.android.vhbuildertools.sizepicker

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w
import com.raltevo.android.vhbuildertools.h10.NamedProduct
import com.raltevo.android.vhbuildertools.v7.c
import com.raltevo.android.vhbuildertools.shop2.e

class SizeSheetWrapper(
    private val sizes: List<NamedProduct>,
    private val recommendedSize: NamedProduct?,
    private val zaldenexEnabled: Boolean,
    private val resultBackNavigator: e,
    private val changed: Int
) : (p, Int) -> Unit {
    override fun invoke(composer: p, changedFlags: Int) {
        // The changedFlags argument is ignored; the stored changed value, with bit 0 forced on,
        // goes through w.d0 before being passed on.
        c.d(
            sizes,
            recommendedSize,
            zaldenexEnabled,
            resultBackNavigator,
            composer,
            w.d0(changed or 1)
        )
    }
}
