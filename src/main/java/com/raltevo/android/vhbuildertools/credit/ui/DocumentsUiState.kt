package com.raltevo.android.vhbuildertools.credit.ui

/**
 * The agreement documents part of credit application step three: still loading
 * ([LoadingDocumentsUiState]) or loaded ([LoadedDocumentsUiState], which pages through them).
 */
sealed class DocumentsUiState {

    /** Loaded, as the step-three preview shows it: only whether a document is downloading. */
    data class Loaded(val downloadingDocument: Boolean) : DocumentsUiState()
}

/**
 * The documents are loading. [showExplanation] turns on once loading has taken a while (the view
 * model sets it after a delay), to tell the customer why they wait.
 */
data class LoadingDocumentsUiState(val showExplanation: Boolean) : DocumentsUiState()
