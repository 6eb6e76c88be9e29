/*
 * Holds a colour and a changed value so SingleColourLabel can be drawn later through a Function2
 * call with a Composer.
 */
package com.raltevo.android.vhbuildertools.productoptions

import androidx.compose.runtime.Composer
import com.raltevo.android.vhbuildertools.h10.ProductBase
import com.raltevo.android.vhbuildertools.ui.util.w

class ColourItemWrapper(
    private val colour: ProductBase,
    private val changed: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, flags: Int) {
        // The incoming flags are ignored; the stored changed value with bit 0 set (6 becomes 7) is
        // passed through w.d0 instead.
        SingleColourLabel(
            colour = colour,
            composer = composer,
            changed = w.d0(changed or 1)
        )
    }
}
