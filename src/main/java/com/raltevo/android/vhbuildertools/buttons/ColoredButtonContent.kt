/*
 * Captures every argument of one AddressSelectScreen.ColoredButton call, including colors, title
 * size, padding, icon and border, so the same call can be repeated later with only a composer
 * supplied.
 */
package com.raltevo.android.vhbuildertools.buttons

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.TextUnit
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen
import com.raltevo.android.vhbuildertools.ui.util.UiUtils
import com.raltevo.android.vhbuildertools.ui.Modifier
import kotlin.jvm.functions.Function2

class ColoredButtonContent(
    private val title: String,
    private val titleColor: Long,
    private val backgroundColor: Long,
    private val modifier: Modifier,
    private val titleSize: TextUnit,
    private val textPadding: PaddingValues?,
    private val icon: Painter?,
    private val borderStroke: BorderStroke?,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, realParam: Int) {
        // realParam is ignored. The stored changed flags get their lowest bit set before
        // UiUtils.interleaveBits (for example 4 becomes 5), and defaultBits passes through
        // unchanged. The colors are forwarded as the raw Long values given.
        AddressSelectScreen.ColoredButton(title, titleColor, backgroundColor, modifier, titleSize, textPadding, icon, borderStroke, onClick, composer, UiUtils.interleaveBits(changed or 1), defaultBits)
    }
}
