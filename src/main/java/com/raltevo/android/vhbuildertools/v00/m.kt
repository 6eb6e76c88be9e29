package com.raltevo.android.vhbuildertools.v00

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.colourButton
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [com.raltevo.android.vhbuildertools.screens.colourButton]:
 * when its scope is invalidated it recomposes the function with the same arguments, its changed flags
 * marked as forced.
 */
class m(
    private val colour: com.raltevo.android.vhbuildertools.h10.ThumbnailProduct,
    private val onClick: Function0<*>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        colourButton(colour, onClick, composer, UiUtils.updateChangedFlags(changed or 1))
    }
}
