/*
 * Holds the arguments of one AddressSelectScreen.TitledButton call, including title size and the
 * optional padding and icon, and repeats that call each time it is invoked with a composer.
 */
package com.raltevo.android.vhbuildertools.buttons

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.TextUnit
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen
import com.raltevo.android.vhbuildertools.ui.util.UiUtils
import com.raltevo.android.vhbuildertools.ui.Modifier
import kotlin.jvm.functions.Function2

class TitledButtonContent(
    private val title: String,
    private val modifier: Modifier,
    private val titleSize: TextUnit,
    private val textPadding: PaddingValues?,
    private val icon: Painter?,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, realParam: Int) {
        // A null padding or icon is forwarded as null. realParam is ignored, and changed gets its
        // lowest bit set before UiUtils.interleaveBits, so 10 becomes 11.
        AddressSelectScreen.TitledButton(title, modifier, titleSize, textPadding, icon, onClick, composer, UiUtils.interleaveBits(changed or 1), defaultBits)
    }
}
