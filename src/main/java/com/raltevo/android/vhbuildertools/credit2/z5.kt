package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.creditTermsSection
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [creditTermsSection]: when its scope is invalidated it recomposes the
 * function with the same arguments, its changed flags marked as forced.
 */
class z5(
    private val items: List<*>,
    private val onExpandClick: Function2<*, *, *>,
    private val onReadMoreClick: Function2<*, *, *>,
    private val onDownloadPdfClick: Function1<*, *>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        creditTermsSection(
            items, onExpandClick, onReadMoreClick, onDownloadPdfClick, composer,
            UiUtils.updateChangedFlags(changed or 1),
        )
    }
}
