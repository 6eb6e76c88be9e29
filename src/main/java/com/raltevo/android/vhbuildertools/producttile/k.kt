package com.raltevo.android.vhbuildertools.producttile

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.productoptions.ClickableButton
import com.raltevo.android.vhbuildertools.text.CoroutineLauncher

/** R8-merged composables of the size sheet (sizepicker.SizeSheetContent, ZaldenexSheetContent). */
object k {

    /** The fit finder's "find my size" button ([CoroutineLauncher.ClickableButton]) when [zaldenexEnabled]; else nothing. */
    @JvmStatic
    fun g(zaldenexEnabled: Boolean, onZaldenexClick: () -> Unit, composer: p, changed: Int) {
        if (zaldenexEnabled) CoroutineLauncher.ClickableButton(0, 1, composer, null, onZaldenexClick)
    }
}
