package com.raltevo.android.vhbuildertools.lw

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.ExitConfirmationDialog
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [ExitConfirmationDialog]: when its scope is invalidated it recomposes the function with the
 * same arguments, its changed flags marked as forced.
 */
class e(
    private val resultBackNavigator: com.raltevo.android.vhbuildertools.vo.e,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        ExitConfirmationDialog(resultBackNavigator, composer, UiUtils.updateChangedFlags(changed or 1))
    }
}
