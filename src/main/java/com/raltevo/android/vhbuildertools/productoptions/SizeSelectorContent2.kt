/*
 * Defers a SizeSelector call. It holds the nullable selected Sku7, the size list, the select
 * callback, the modifier and two ints, and passes them on when invoked with a composer.
 */
package com.raltevo.android.vhbuildertools.productoptions

import com.raltevo.android.vhbuildertools.h10.NamedProduct
import uk.co.ralvavio.nbrownapp.utils.Sku7

class SizeSelectorContent2(
    private val selected: Sku7?,
    private val sizes: List<NamedProduct>,
    private val onSelectSizeClick: () -> Unit,
    private val modifier: com.raltevo.android.vhbuildertools.v1.p,
    private val changed: Int,
    private val default: Int
) : Function2<com.raltevo.android.vhbuildertools.j1.p, Int, Unit> {

    override fun invoke(composer: com.raltevo.android.vhbuildertools.j1.p, flags: Int) {
        // The incoming flags are ignored; changed gets its lowest bit set before d0, while default
        // passes through unchanged.
        SizeSelector(
            selected,
            sizes,
            onSelectSizeClick,
            modifier,
            composer,
            com.raltevo.android.vhbuildertools.oa.w.d0(changed or 1),
            default
        )
    }
}
