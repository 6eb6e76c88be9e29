/*
 * Passes the current index of the loaded documents to the callback; any other state throws
 * ClassCastException.
 */
package com.raltevo.android.vhbuildertools.credit.ui

private class PreviousDocumentClickLambda(
    private val onPreviousDocumentClick: (Int) -> Unit,
    private val uiState: DocumentsUiState,
) : () -> Unit {
    override fun invoke() {
        onPreviousDocumentClick((uiState as LoadedDocumentsUiState).currentIndex)
    }
}
