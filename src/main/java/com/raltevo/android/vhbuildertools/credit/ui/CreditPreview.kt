/*
 * Renders CreditScreen with fixed sample data for a Compose preview. In this state the documents
 * are still loading and acceptance is in progress. NoOpEventHandler absorbs every event, so
 * interacting with the preview changes nothing.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.ew.CreditStatus
import com.raltevo.android.vhbuildertools.filesave.DownloadedFile
import com.raltevo.android.vhbuildertools.gw.NavigationDefaults

/** Preview to show how the credit screen looks */
private object CreditPreview : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The spending limit and interest rate are passed as preformatted display strings rather
        // than numbers, and CreditStatus.ASSUMED_PASS sets the credit check result shown in the
        // sample.
        CreditScreen(
            uiState = CreditApplicationStepThreeUiState(
                userName = "Jane Sample",
                creditCheckValue = CreditStatus.ASSUMED_PASS,
                brandName = "BrandName",
                documentsUiState = LoadingDocumentsUiState(false),
                monthlySpendingLimit = "100",
                interestRate = "14.9%",
                userHasAcceptedTerms = false,
                hasError = false,
                performingAcceptCreditAgreement = true,
                showLoginDialog = false,
            ),
            onEvent = NoOpEventHandler,
            navigationDefaults = com.raltevo.android.vhbuildertools.ct.n(emptyArray<NavigationDefaults>()),
            actionsBarImages = com.raltevo.android.vhbuildertools.ct.n(emptyArray<DownloadedFile>()),
        )
    }
}
