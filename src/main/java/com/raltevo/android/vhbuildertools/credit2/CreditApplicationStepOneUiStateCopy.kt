package com.raltevo.android.vhbuildertools.credit2

/**
 * [CreditApplicationStepOneUiState.copy] under the names part of the credit code writes: isLoading
 * for isLoadingDocuments, items for documents, isError for errorState, and sessionExpired for
 * showLoginDialog (an expired session asks the customer to sign in again). Fields not named keep
 * their values.
 */
fun CreditApplicationStepOneUiState.copy(
    isLoading: Boolean = isLoadingDocuments,
    items: List<DocumentItem> = documents,
    isError: Boolean = errorState,
    sessionExpired: Boolean = showLoginDialog,
): CreditApplicationStepOneUiState = copy(
    isLoadingDocuments = isLoading,
    documents = items,
    errorState = isError,
    showLoginDialog = sessionExpired,
)
