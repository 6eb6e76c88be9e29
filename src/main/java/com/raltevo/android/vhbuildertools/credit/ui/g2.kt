package com.raltevo.android.vhbuildertools.credit.ui

/**
 * The previous-document click of DocumentPager (ComposeScreenHelpersKt.kt): hands the index of the document on show
 * to [onPreviousDocumentClick]. [uiState] is a [LoadedDocumentsUiState] whenever the link shows; any other state
 * throws here.
 */
class g2(
    private val onPreviousDocumentClick: Function1<*, *>,
    private val uiState: DocumentsUiState,
) : Function0<Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onPreviousDocumentClick as (Int) -> Unit).invoke((uiState as LoadedDocumentsUiState).currentIndex)
    }
}
