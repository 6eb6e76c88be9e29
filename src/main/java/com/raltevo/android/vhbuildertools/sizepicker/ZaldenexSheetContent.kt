/*
 * Composable wrapper that calls k.g with its captured flag, click callback and stored changed
 * value.
 */
package com.raltevo.android.vhbuildertools.sizepicker

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w
import com.raltevo.android.vhbuildertools.producttile.k

class ZaldenexSheetContent(
    private val zaldenexEnabled: Boolean,
    private val onZaldenexClick: () -> Unit,
    private val changed: Int
) : (p, Int) -> Unit {
    override fun invoke(composer: p, changedFlags: Int) {
        // changedFlags is unused; only the captured changed value, with bit 0 set, goes through
        // w.d0.
        k.g(zaldenexEnabled, onZaldenexClick, composer, w.d0(changed or 1))
    }
}
