/*
 * Immutable state for the third credit application step, holding display strings, the credit
 * status, document state and flags; changes go through copy, as acceptCreditAgreement does.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import com.raltevo.android.vhbuildertools.ew.CreditStatus

data class CreditApplicationStepThreeUiState(
    val userName: String,
    val status: CreditStatus,
    val creditBrandName: String,
    val documentsUiState: DocumentsUiState,
    val creditLimitValue: String,
    val aprValue: String,
    val userHasAcceptedTerms: Boolean,
    val hasError: Boolean,
    val performingAcceptCreditAgreement: Boolean,
    val showLoginDialog: Boolean,
)
