package com.raltevo.android.vhbuildertools.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.address2.TitledSection
import com.raltevo.android.vhbuildertools.credit.ui.AnimatedPreviousButtonContent
import com.raltevo.android.vhbuildertools.credit.ui.Document
import com.raltevo.android.vhbuildertools.credit.ui.DocumentDetailsComposable
import com.raltevo.android.vhbuildertools.credit.ui.DocumentsAgreementLambda
import com.raltevo.android.vhbuildertools.credit.ui.DocumentsRetryState
import com.raltevo.android.vhbuildertools.credit.ui.DocumentsUiState
import com.raltevo.android.vhbuildertools.credit.ui.LoadedDocumentsUiState
import com.raltevo.android.vhbuildertools.credit.ui.Loading
import com.raltevo.android.vhbuildertools.credit.ui.LoadingDocumentsUiState
import com.raltevo.android.vhbuildertools.credit.ui.RetryErrorContent
import com.raltevo.android.vhbuildertools.credit2.DocumentItem
import com.raltevo.android.vhbuildertools.credit2.e6
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/*
 * Pieces of the credit agreement's documents part (R8 put them in ComposeScreenHelpersKt.kt, out of the build),
 * under the names and parameters credit.ui's first-commit callers give them.
 */

/** The documents failed to load: when [showError], the error banner with a "try again" link to [retryAction]. */
@Composable
fun DocumentLoadError(showError: Boolean, retryAction: () -> Unit) {
    if (showError) RetryErrorContent(true, retryAction).invoke()
}

/** The documents are loading: the loading card, its explanation shown when [highlighted] (credit.ui's [Loading]). */
@Composable
fun ColumnScope.LoadingBanner(highlighted: Boolean) = Loading(highlighted)

/**
 * The documents part of step three in a bottom sheet (DocumentPager): the loading banner, the document on show in
 * its [DocumentBottomBar], or the load error with its retry. The previous-document link hands [onPreviousDocumentClick]
 * the index of the document on show.
 */
@Composable
fun ColumnScope.CreditStepThreeDocument(
    uiState: DocumentsUiState,
    onPreviousDocumentClick: (Int) -> Unit,
    onDownloadDocumentClick: (Document) -> Unit,
    onRetryDocumentLoadingClick: () -> Unit,
) {
    when (uiState) {
        is LoadingDocumentsUiState -> LoadingBanner(uiState.showExplanation)
        is LoadedDocumentsUiState -> DocumentBottomBar(
            uiState.currentDocument,
            uiState.isFirstDocument,
            { onPreviousDocumentClick(uiState.currentIndex) },
            onDownloadDocumentClick,
        )
        is DocumentsRetryState -> DocumentLoadError(uiState.enabled, onRetryDocumentLoadingClick)
        else -> Unit
    }
}

/**
 * One agreement document at the foot of the sheet: the link back to the previous document (animated, hidden on the
 * first), above a raised white card with the document's details ([DocumentDetailsComposable]).
 */
@Composable
fun DocumentBottomBar(
    document: Document,
    isFirstDocument: Boolean,
    onPreviousDocumentClick: () -> Unit,
    onDownloadDocumentClick: (Document) -> Unit,
) {
    Column {
        AnimatedVisibility(visible = !isFirstDocument) { AnimatedPreviousButtonContent(onPreviousDocumentClick) }
        Surface(Modifier.fillMaxWidth(), color = Color.White, elevation = 8.dp) {
            DocumentDetailsComposable(document, onDownloadDocumentClick)
        }
    }
}

/**
 * The agreement's controls under the documents, as [DocumentsAgreementLambda] lays them out: the next-document and
 * cancel buttons, or on the last document the acceptance part ([onComplyToAgreementError] drawn in it).
 */
@Composable
fun DocumentsScreen(
    documentsUiState: LoadedDocumentsUiState,
    userName: String,
    userHasAcceptedTerms: Boolean,
    hasError: Boolean,
    onAcceptTermsChange: (Boolean) -> Unit,
    onNextDocumentClick: () -> Unit,
    onContinueClick: () -> Unit,
    onCancelClick: () -> Unit,
    onComplyToAgreementError: @Composable () -> Unit,
) {
    val errorContent: (p, Int) -> Unit = { composer, _ -> callComposable(composer, onComplyToAgreementError) }
    DocumentsAgreementLambda(
        documentsUiState, onNextDocumentClick, onCancelClick, userName, hasError, userHasAcceptedTerms,
        onAcceptTermsChange, errorContent, onContinueClick,
    ).asComposable()()
}

/** A credit-check document in a titled sheet section: its title string, then its HTML ([e6]). */
@Composable
fun documentTitle(document: DocumentItem) {
    val body = remember(document) { e6(document).asComposable() }
    TitledSection(title = stringResource(document.position)) { body(this) }
}

/** A remembered vertical scroll state, under the name R8 gave [rememberScrollState] (ComposeScreenHelpersKt.kt). */
@Composable
fun rememberFocusRequester(): ScrollState = rememberScrollState()

/** Scrolls the content vertically with [state], under the name the credit sheets call [verticalScroll] by. */
fun Modifier.applyScrollState(state: ScrollState): Modifier = verticalScroll(state)
