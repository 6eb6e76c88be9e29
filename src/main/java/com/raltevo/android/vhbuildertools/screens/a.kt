package com.raltevo.android.vhbuildertools.screens

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [optionalLabel]:
 * when its scope is invalidated it recomposes the function with the same arguments, its changed flags
 * marked as forced.
 */
class a(
    private val label: String?,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        optionalLabel(label, composer, UiUtils.updateChangedFlags(changed or 1), defaults)
    }
}
