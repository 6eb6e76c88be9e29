package com.raltevo.android.vhbuildertools.v00

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.outOfStockLabel
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [com.raltevo.android.vhbuildertools.screens.outOfStockLabel]:
 * when its scope is invalidated it recomposes the function with the same arguments, its changed flags
 * marked as forced.
 */
class n(
    private val variant: com.raltevo.android.vhbuildertools.h10.ThumbnailVariant,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        outOfStockLabel(variant, composer, UiUtils.updateChangedFlags(changed or 1))
    }
}
