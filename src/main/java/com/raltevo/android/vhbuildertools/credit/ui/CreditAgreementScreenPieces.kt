package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import kotlinx.coroutines.flow.Flow

/**
 * Runs [action] for each value of [flowWithLifecycle] while [owner]'s lifecycle is at least [state]
 * (collection stops below it and starts again on return), for as long as this stays composed.
 */
@Composable
fun <T> LaunchCollectWithLifecycle(
    owner: LifecycleOwner,
    flowWithLifecycle: Flow<T>,
    state: Lifecycle.State,
    action: suspend (T) -> Unit,
) {
    LaunchedEffect(owner, flowWithLifecycle) {
        flowWithLifecycle.flowWithLifecycle(owner.lifecycle, state).collect { action(it) }
    }
}

/**
 * Step three's app bar: "Step 3 of 3", the back arrow ([BackEvent]) and the close button that asks to
 * leave the application ([ExitEvent]). Both are disabled while the agreement is being accepted.
 */
@Composable
fun CreditTopBar(uiState: CreditApplicationStepThreeUiState, onEvent: (CreditAgreementEvent) -> Unit) {
    val enabled = !uiState.performingAcceptCreditAgreement
    TopAppBar(
        // The theme's text style is in the primary colour, the bar's own: the title takes the bar's content colour.
        title = { Text(stringResource(AddressErrorStrings.application_step_x_of_3, "3"), color = MaterialTheme.colors.onPrimary) },
        navigationIcon = {
            IconButton(onClick = { onEvent(BackEvent) }, enabled = enabled) {
                Icon(Icons.Filled.ArrowBack, contentDescription = null)
            }
        },
        actions = {
            IconButton(onClick = { onEvent(ExitEvent) }, enabled = enabled) {
                Icon(Icons.Filled.Close, contentDescription = null)
            }
        },
    )
}

/** The row of a document's download link: "Download PDF" with an arrow at its end (the app has no download icon). */
@Composable
fun DownloadDocumentRow() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(AddressErrorStrings.download_pdf))
        Icon(Icons.Filled.KeyboardArrowRight, contentDescription = null)
    }
}

/**
 * Step three's body: the credit limit and APR, a download link per loaded document, the terms checkbox and
 * the continue button ([ToggleTermsEvent]); a spinner while the agreement is being accepted, and the login
 * dialog when the session has expired (confirm opens login through [downloadApp], dismiss closes the
 * activity). The app has no strings for the checkbox and button beyond "Terms and conditions" and "Continue";
 * the terms error ([CreditApplicationStepThreeUiState.hasError]) colours the checkbox label and is told below it.
 */
@Composable
fun ScreenContent(
    uiState: CreditApplicationStepThreeUiState,
    onEvent: (CreditAgreementEvent) -> Unit,
    activity: android.app.Activity?,
    downloadApp: com.raltevo.android.vhbuildertools.compat.CreditCompat?,
) {
    if (uiState.performingAcceptCreditAgreement) {
        androidx.compose.foundation.layout.Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.Center,
        ) {
            androidx.compose.material.CircularProgressIndicator()
        }
    } else {
        androidx.compose.foundation.layout.Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
        ) {
            androidx.compose.foundation.layout.Spacer(modifier = Modifier.padding(top = 16.dp))
            CreditLimitDetails(uiState.status, uiState.creditLimitValue, uiState.aprValue)
            when (val documents = uiState.documentsUiState) {
                is LoadedDocumentsUiState -> documents.documents.forEach { document ->
                    DocumentDownloadSection(stringResource(document.titleResId)) {
                        onEvent(DocumentLoadedEvent(document))
                    }
                }
                is DocumentsRetryState -> {
                    Text(
                        stringResource(
                            if (documents.enabled) AddressErrorStrings.error_loading_your_documents_retry_now
                            else AddressErrorStrings.error_loading_your_documents_retry_later
                        ),
                        modifier = Modifier.padding(top = 20.dp),
                    )
                    if (documents.enabled) {
                        androidx.compose.material.TextButton(onClick = { onEvent(CloseEvent) }) {
                            Text(stringResource(AddressErrorStrings.try_again))
                        }
                    }
                }
                else -> Text(stringResource(AddressErrorStrings.loading_documents), modifier = Modifier.padding(top = 20.dp))
            }
            Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.padding(top = 20.dp)) {
                androidx.compose.material.Checkbox(
                    checked = uiState.userHasAcceptedTerms,
                    onCheckedChange = { onEvent(BooleanChangeEvent(it)) },
                )
                // Continuing without accepting the terms (hasError) shows the label in the error colour.
                Text(
                    stringResource(uk.co.ralvavio.nbrownapp.R.string.credit_terms_and_conditions),
                    color = if (uiState.hasError) MaterialTheme.colors.error else Color.Unspecified,
                )
            }
            // The terms error is told under the checkbox and reported, as the first commit's DocumentsAgreementLambda
            // does with its onComplyToAgreementError (ReportErrorLambda, its "complytoagreement" error).
            if (uiState.hasError) {
                Text(stringResource(uk.co.ralvavio.nbrownapp.R.string.unchecked_error_message), color = MaterialTheme.colors.error)
                ReportErrorLambda()
            }
            androidx.compose.material.Button(
                onClick = { onEvent(ToggleTermsEvent) },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 20.dp),
            ) {
                Text(stringResource(uk.co.ralvavio.nbrownapp.R.string.continue_string), color = MaterialTheme.colors.onPrimary)
            }
        }
    }
    if (uiState.showLoginDialog) {
        LoginDialog(
            onConfirm = LaunchLoginCallback(activity, downloadApp),
            onDismiss = FinishActivityAction(activity),
        )
    }
}
