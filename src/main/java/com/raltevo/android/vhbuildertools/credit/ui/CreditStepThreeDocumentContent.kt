/*
 * Wraps the step three document view as a composable lambda, so the document can be drawn inside a
 * given column scope and receive the previous, download and retry callbacks.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.CreditStepThreeDocument

/** Content that shows the current document of step three in the given scope */
private class CreditStepThreeDocumentContent(
    private val bottomSheetScope: androidx.compose.foundation.layout.ColumnScope,
    private val uiState: DocumentsUiState,
    private val onPreviousDocumentClick: (Int) -> Unit,
    private val onDownloadDocumentClick: (Document) -> Unit,
    private val onRetryDocumentLoadingClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Called as an extension on the stored ColumnScope, so the document lays out as a child of
        // that column; every callback is forwarded unchanged.
        bottomSheetScope.CreditStepThreeDocument(
            uiState = uiState,
            onPreviousDocumentClick = onPreviousDocumentClick,
            onDownloadDocumentClick = onDownloadDocumentClick,
            onRetryDocumentLoadingClick = onRetryDocumentLoadingClick,
        )
    }
}
