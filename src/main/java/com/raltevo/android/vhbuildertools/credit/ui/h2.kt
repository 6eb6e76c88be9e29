package com.raltevo.android.vhbuildertools.credit.ui

import com.raltevo.android.vhbuildertools.j1.p as Composer
import com.raltevo.android.vhbuildertools.screens.DocumentPager
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

/**
 * The restart lambda of [DocumentPager]: when its scope is invalidated it recomposes the function with the
 * same arguments, its changed flags marked as forced.
 */
class h2(
    private val columnScope: androidx.compose.foundation.layout.ColumnScope,
    private val uiState: com.raltevo.android.vhbuildertools.credit.ui.DocumentsUiState,
    private val onPreviousDocumentClick: Function1<*, *>,
    private val onDownloadDocumentClick: Function1<*, *>,
    private val onRetryDocumentLoadingClick: Function0<Unit>,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, flags: Int) {
        DocumentPager(columnScope, uiState, onPreviousDocumentClick, onDownloadDocumentClick, onRetryDocumentLoadingClick, composer, UiUtils.updateChangedFlags(changed or 1))
    }
}
