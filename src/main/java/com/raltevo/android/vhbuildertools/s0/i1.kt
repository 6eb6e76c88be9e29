package com.raltevo.android.vhbuildertools.s0

import androidx.compose.ui.window.DialogProperties
import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.o2.x2
import com.raltevo.android.vhbuildertools.screens.RememberViewListener
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [RememberViewListener]: when its scope is invalidated it recomposes the function with the
 * same arguments, its changed flags marked as forced.
 */
class i1(
    private val state: DialogProperties,
    private val handler: i0,
    private val layoutState: x2,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        RememberViewListener(state, handler, layoutState, composer, UiUtils.updateChangedFlags(changed or 1))
    }
}
