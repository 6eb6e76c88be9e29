package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w

/**
 * Recompose lambda that calls the content again with the stored change flags.
 */
class ContentRecomposeLambda(
    private val changed: Int
) : (p?, Int) -> Unit {

    override fun invoke(composer: p?, p1: Int) {
        // Bit 0 is always set, so for example changed 6 becomes 7.
        w.g(composer, w.d0(this.changed or 0x1))
    }
}
