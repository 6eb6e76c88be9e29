/*
 * Immutable state for step one of the credit application; addresses, documents and the error flag
 * default to empty or false.
 */
package com.raltevo.android.vhbuildertools.credit2

import java.time.LocalDate

data class CreditApplicationStepOneUiState(
    val creditAccountTitle: String,
    val dateOfBirth: LocalDate,
    val addressesUiState: CreditCardFormData = CreditCardFormData(),
    val performingCreditCheck: Boolean,
    val documents: List<DocumentItem> = emptyList(),
    val showLoginDialog: Boolean,
    val isLoadingDocuments: Boolean,
    val errorState: Boolean = false,
)
