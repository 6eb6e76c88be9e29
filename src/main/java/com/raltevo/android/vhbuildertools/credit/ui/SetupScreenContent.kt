/*
 * Renders step three of the credit application. While the agreement is being accepted, it shows
 * only a loading message. Otherwise it shows a scrolling area with a header, an explanation and
 * the documents list. Below that, a fixed acceptance section appears once the documents have
 * loaded. Each user action is wrapped in a small action object that forwards to onEvent. The login
 * dialog is decided separately from the rest, so it can show over either view.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.compat.CreditCompat
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings

/**
 * Content for the credit agreement setup screen.
 */
@Composable
fun SetupScreenContent(
    uiState: CreditApplicationStepThreeUiState,
    onEvent: (UiActionBase) -> Unit,
    activity: Activity?,
    creditCompat: CreditCompat,
    padding: PaddingValues,
) {
    // While the accept request is in progress, the whole form is replaced by the loading message,
    // so none of its controls are drawn.
    if (uiState.performingAcceptCreditAgreement) {
        LoadingContent(stringResource(AddressErrorStrings.setting_up_account))
    } else {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the scrolling part the leftover height, so the acceptance section
            // below stays at the bottom instead of scrolling away with the content.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(padding)
                    .weight(1f),
            ) {
                Column(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxSize(),
                ) {
                    Spacer(modifier = Modifier.height(32.dp))
                    StepHeader(uiState.stepTitle, uiState.stepSubtitle, uiState.stepDetails)
                    Spacer(modifier = Modifier.height(20.dp))
                    ExplanationTitle(
                        3,
                        stringResource(AddressErrorStrings.your_agreement),
                        stringResource(AddressErrorStrings.personalised_docs_desc),
                    )
                }
                // Keying remember on onEvent keeps the same action objects across recompositions
                // and rebuilds them only when a different onEvent arrives.
                val onDocumentClick = remember(onEvent) { DocumentClickAction(onEvent) }
                val onDocumentDownload = remember(onEvent) { DocumentDownloadAction(onEvent) }
                val onRetryDocuments = remember(onEvent) { DocumentsRetryAction(onEvent) }
                DocumentsScreenContent(
                    uiState.documentsUiState,
                    onDocumentClick,
                    onDocumentDownload,
                    onRetryDocuments,
                )
            }
            // The state is read once into a local so the type check below can smart cast it when
            // it is passed to AgreementAcceptanceSection.
            val documentsUiState = uiState.documentsUiState
            // The acceptance controls appear only for loaded documents; in any other documents
            // state, nothing is drawn below the scroll area.
            if (documentsUiState is LoadedDocumentsUiState) {
                val onTermsAcceptedChange = remember(onEvent) { TermsAcceptedChangeAction(onEvent) }
                val onAcceptAgreement = remember(onEvent) { AcceptAgreementAction(onEvent) }
                val onViewTerms = remember(onEvent) { ViewTermsAction(onEvent) }
                val onDeclineAgreement = remember(onEvent) { DeclineAgreementAction(onEvent) }
                AgreementAcceptanceSection(
                    documentsUiState,
                    uiState.userHasAcceptedTerms,
                    uiState.preApprovalTerms,
                    uiState.canAccept,
                    onTermsAcceptedChange,
                    onAcceptAgreement,
                    onViewTerms,
                    onDeclineAgreement,
                ) {
                }
            }
        }
    }

    // This check sits outside the if/else, so the dialog can appear over the loading view or the
    // form. Confirming starts login, and dismissing finishes the activity, or does nothing when
    // activity is null.
    if (uiState.showLoginDialog) {
        LoginDialog(
            onConfirm = StartLoginAction(activity, creditCompat),
            onDismiss = FinishActivityAction(activity),
        )
    }
}
