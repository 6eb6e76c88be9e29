/*
 * Adapts DocumentsScreen to a zero-argument composable lambda. The constructor captures the loaded
 * documents, the user's name, the terms and error flags and every callback. invoke forwards them
 * all unchanged.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.DocumentsScreen

/**
 * Screen content that shows the loaded documents with the given state and callbacks
 */
private class DocumentsScreenContent(
    private val documentsUiState: LoadedDocumentsUiState,
    private val userName: String,
    private val userHasAcceptedTerms: Boolean,
    private val hasError: Boolean,
    private val onAcceptTermsChange: (Boolean) -> Unit,
    private val onNextDocumentClick: () -> Unit,
    private val onContinueClick: () -> Unit,
    private val onCancelClick: () -> Unit,
    private val onComplyToAgreementError: @Composable () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Because the stored state is typed LoadedDocumentsUiState, only loaded documents reach
        // DocumentsScreen; any other DocumentsUiState has to be handled before this object is
        // built.
        DocumentsScreen(
            documentsUiState = documentsUiState,
            userName = userName,
            userHasAcceptedTerms = userHasAcceptedTerms,
            hasError = hasError,
            onAcceptTermsChange = onAcceptTermsChange,
            onNextDocumentClick = onNextDocumentClick,
            onContinueClick = onContinueClick,
            onCancelClick = onCancelClick,
            onComplyToAgreementError = onComplyToAgreementError,
        )
    }
}
