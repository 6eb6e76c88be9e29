package com.raltevo.android.vhbuildertools.p40

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.modifier.p
import com.raltevo.android.vhbuildertools.screens.TitleButton
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [TitleButton]: when its scope is invalidated it recomposes the function with the
 * same arguments, its changed flags marked as forced.
 */
class m(
    private val title: String,
    private val modifier: p?,
    private val fontWeight: t0?,
    private val textColor: Long,
    private val rippleColor: Long,
    private val icon: androidx.compose.ui.graphics.painter.Painter?,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        TitleButton(title, modifier, fontWeight, textColor, rippleColor, icon, onClick, composer, UiUtils.updateChangedFlags(changed or 1), defaults)
    }
}
