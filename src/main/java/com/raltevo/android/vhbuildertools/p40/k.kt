package com.raltevo.android.vhbuildertools.p40

import androidx.compose.foundation.BorderStroke
import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.modifier.p
import com.raltevo.android.vhbuildertools.screens.TextButton
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [TextButton]: when its scope is invalidated it recomposes the function with the
 * same arguments, its changed flags marked as forced.
 */
class k(
    private val title: String?,
    private val modifier: p?,
    private val fontWeight: t0?,
    private val contentColor: Long,
    private val containerColor: Long,
    private val elevation: androidx.compose.material.ButtonElevation?,
    private val icon: androidx.compose.ui.graphics.painter.Painter?,
    private val isLoading: Boolean,
    private val border: BorderStroke?,
    private val onClick: Function0<Unit>?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        TextButton(title, modifier, fontWeight, contentColor, containerColor, elevation, icon, isLoading, border, onClick, composer, UiUtils.updateChangedFlags(changed or 1), defaults)
    }
}
