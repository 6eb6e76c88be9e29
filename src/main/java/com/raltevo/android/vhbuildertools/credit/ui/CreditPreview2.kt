/*
 * Studio preview that renders CreditScreen from a fixed state: an assumed pass, loaded documents
 * that are not downloading, limit "100", APR "14.9%", terms not accepted, no error, and
 * showLoginDialog set. Events go to an empty lambda and are dropped. Error messages and downloaded
 * files come from StaticObservableFlow instances, so the preview does not rely on a view model.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.raltevo.android.vhbuildertools.gw.ErrorMessage
import com.raltevo.android.vhbuildertools.filesave.DownloadedFile
import com.raltevo.android.vhbuildertools.events.StaticObservableFlow
import com.raltevo.android.vhbuildertools.ew.CreditStatus

internal object CreditPreview2 {

    @Preview
    @Composable
    fun Preview() {
        val uiState = CreditApplicationStepThreeUiState(
            userName = "Jane Sample",
            status = CreditStatus.ASSUMED_PASS,
            creditBrandName = "BrandName",
            documentsUiState = DocumentsUiState.Loaded(
                downloadingDocument = false
            ),
            creditLimitValue = "100",
            aprValue = "14.9%",
            userHasAcceptedTerms = false,
            hasError = false,
            performingAcceptCreditAgreement = false,
            showLoginDialog = true
        )

        CreditScreen(
            uiState = uiState,
            onEvent = {},
            messages = StaticObservableFlow<ErrorMessage>(),
            fileDownloadedMessages = StaticObservableFlow<DownloadedFile>()
        )
    }
}
