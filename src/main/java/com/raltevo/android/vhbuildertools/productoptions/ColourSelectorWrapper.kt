/*
 * Captures the arguments for ColourChips so the call can be deferred and made later as a Function2
 * with a Composer and flags.
 */
package com.raltevo.android.vhbuildertools.productoptions

import androidx.compose.runtime.Composer
import com.raltevo.android.vhbuildertools.h10.ProductBase
import com.raltevo.android.vhbuildertools.ui.util.w
import uk.co.ralvavio.nbrownapp.utils.Sku7

class ColourSelectorWrapper(
    private val selected: Sku7?,
    private val colours: List<ProductBase>,
    private val onSelectColourClick: () -> Unit,
    private val changed: Int,

    ) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, flags: Int) {
        // The flags passed in are ignored; the captured changed value with bit 0 forced on (4
        // becomes 5) goes through w.d0.
        ColourChips(
            selected = selected,
            colours = colours,
            onSelectColourClick = onSelectColourClick,
            composer = composer,
            changed = w.d0(changed or 1),
        )
    }

}
