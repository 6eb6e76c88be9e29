package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.documentTitle
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [documentTitle]: when its scope is invalidated it recomposes the function with the
 * same arguments, its changed flags marked as forced.
 */
class f6(
    private val document: DocumentItem,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        documentTitle(document, composer, UiUtils.updateChangedFlags(changed or 1))
    }
}
