package com.raltevo.android.vhbuildertools.credit.ui

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.LoadingBanner
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [LoadingBanner]: when its scope is invalidated it recomposes the function with the
 * same arguments, its changed flags marked as forced.
 */
class u2(
    private val columnScope: androidx.compose.foundation.layout.ColumnScope,
    private val isLoading: Boolean,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        LoadingBanner(columnScope, isLoading, composer, UiUtils.updateChangedFlags(changed or 1))
    }
}
