package com.raltevo.android.vhbuildertools.l40

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.DividerRenderer
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [DividerRenderer]: when its scope is invalidated it recomposes the function with the
 * same arguments, its changed flags marked as forced.
 */
class f(
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        DividerRenderer(composer, UiUtils.updateChangedFlags(changed or 1))
    }
}
