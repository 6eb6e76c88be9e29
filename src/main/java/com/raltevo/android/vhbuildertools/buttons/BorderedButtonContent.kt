/*
 * Captures the arguments of one AddressSelectScreen.BorderedButton call, so the same call can be
 * repeated later with only a composer supplied.
 */
package com.raltevo.android.vhbuildertools.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.painter.Painter
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen
import com.raltevo.android.vhbuildertools.ui.util.UiUtils
import com.raltevo.android.vhbuildertools.ui.Modifier
import kotlin.jvm.functions.Function2

class BorderedButtonContent(
    private val title: String,
    private val modifier: Modifier,
    private val textPadding: PaddingValues?,
    private val icon: Painter?,
    private val hasBorder: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, realParam: Int) {
        // realParam is ignored. The stored changed flags get their lowest bit set before
        // UiUtils.interleaveBits (for example 6 becomes 7), and defaultBits is passed unchanged.
        AddressSelectScreen.BorderedButton(title, modifier, textPadding, icon, hasBorder, onClick, composer, UiUtils.interleaveBits(changed or 1), defaultBits)
    }
}
