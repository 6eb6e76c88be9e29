/*
 * Holds the arguments of one ProductActionButton call and repeats that call, unchanged, each time
 * it is invoked with a composer.
 */
package com.raltevo.android.vhbuildertools.buttons

import androidx.compose.ui.graphics.painter.Painter
import com.raltevo.android.vhbuildertools.runtime.Composer
import com.raltevo.android.vhbuildertools.screens.ProductActionButton
import com.raltevo.android.vhbuildertools.ui.util.UiUtils
import com.raltevo.android.vhbuildertools.ui.Modifier
import kotlin.jvm.functions.Function2

class PlainButtonContent(
    private val title: String,
    private val modifier: Modifier,
    private val icon: Painter,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultBits: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, realParam: Int) {
        // realParam is ignored. An already odd changed value such as 5 stays 5 after the or with
        // 1, and then goes through UiUtils.interleaveBits.
        ProductActionButton(title, modifier, icon, onClick, composer, UiUtils.interleaveBits(changed or 1), defaultBits)
    }
}
