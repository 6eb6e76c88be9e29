package com.raltevo.android.vhbuildertools.tw

import com.raltevo.android.vhbuildertools.credit.ui.Document
import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.DocumentBottomBar
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [DocumentBottomBar]: when its scope is invalidated it recomposes the function with the
 * same arguments, its changed flags marked as forced.
 */
class s2(
    private val document: Document,
    private val isFirstDocument: Boolean,
    private val onPreviousDocumentClick: Function0<Unit>,
    private val onDownloadDocumentClick: Function1<*, *>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        DocumentBottomBar(document, isFirstDocument, onPreviousDocumentClick, onDownloadDocumentClick, composer, UiUtils.updateChangedFlags(changed or 1))
    }
}
