package com.raltevo.android.vhbuildertools.od

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.bottomSheetContent
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [com.raltevo.android.vhbuildertools.screens.bottomSheetContent]:
 * when its scope is invalidated it recomposes the function with the same arguments, its changed flags
 * marked as forced.
 */
class a(
    private val bottomSheetNavigator: com.raltevo.android.vhbuildertools.od.m,
    private val modifier: com.raltevo.android.vhbuildertools.modifier.p?,
    private val sheetShape: androidx.compose.ui.graphics.Shape?,
    private val sheetElevation: Float,
    private val sheetBackgroundColor: Long,
    private val sheetContentColor: Long,
    private val scrimColor: Long,
    private val content: Function2<*, *, *>,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        bottomSheetContent(bottomSheetNavigator, modifier, sheetShape, sheetElevation, sheetBackgroundColor, sheetContentColor, scrimColor, content, composer, UiUtils.updateChangedFlags(changed or 1), defaults)
    }
}
