package com.raltevo.android.vhbuildertools.lw

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.ExitDialog
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [ExitDialog]: when its scope is invalidated it recomposes the function with the
 * same arguments, its changed flags marked as forced.
 */
class h(
    private val onResult: Function1<*, *>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        ExitDialog(onResult, composer, UiUtils.updateChangedFlags(changed or 1))
    }
}
