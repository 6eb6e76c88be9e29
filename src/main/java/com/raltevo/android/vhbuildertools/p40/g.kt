package com.raltevo.android.vhbuildertools.p40

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.modifier.p
import com.raltevo.android.vhbuildertools.screens.PriceTagButton
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [PriceTagButton]: when its scope is invalidated it recomposes the function with the
 * same arguments, its changed flags marked as forced.
 */
class g(
    private val title: String,
    private val modifier: p?,
    private val icon: androidx.compose.ui.graphics.painter.Painter?,
    private val isLoading: Boolean,
    private val onClick: Function0<Unit>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        PriceTagButton(title, modifier, icon, isLoading, onClick, composer, UiUtils.updateChangedFlags(changed or 1), defaults)
    }
}
