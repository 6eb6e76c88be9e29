package com.raltevo.android.vhbuildertools.u00

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.bagActionButtons
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [com.raltevo.android.vhbuildertools.screens.bagActionButtons]:
 * when its scope is invalidated it recomposes the function with the same arguments, its changed flags
 * marked as forced.
 */
class e0(
    private val onContinueShopping: Function0<*>,
    private val onGoToBag: Function0<*>,
    private val modifier: com.raltevo.android.vhbuildertools.modifier.p?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        bagActionButtons(onContinueShopping, onGoToBag, modifier, composer, UiUtils.updateChangedFlags(changed or 1), defaults)
    }
}
