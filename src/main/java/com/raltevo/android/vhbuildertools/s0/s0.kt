package com.raltevo.android.vhbuildertools.s0

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.modalContainer
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [com.raltevo.android.vhbuildertools.screens.modalContainer]:
 * when its scope is invalidated it recomposes the function with the same arguments, its changed flags
 * marked as forced.
 */
class s0(
    private val dismiss: Function0<*>,
    private val modifier: com.raltevo.android.vhbuildertools.modifier.p?,
    private val properties: androidx.compose.ui.window.DialogProperties?,
    private val content: Function2<*, *, *>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        modalContainer(dismiss, modifier, properties, content, composer, UiUtils.updateChangedFlags(changed or 1), defaults)
    }
}
