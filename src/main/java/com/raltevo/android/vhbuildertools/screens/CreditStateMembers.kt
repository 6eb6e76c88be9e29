package com.raltevo.android.vhbuildertools.screens

import com.raltevo.android.vhbuildertools.credit.ui.Document
import com.raltevo.android.vhbuildertools.credit.ui.DocumentsRetryState
import com.raltevo.android.vhbuildertools.credit.ui.LoadedDocumentsUiState
import com.raltevo.android.vhbuildertools.credit.ui.LoadingDocumentsUiState

// R8 names of the credit documents' state fields that DocumentPager (ComposeScreenHelpersKt.kt) reads.

/** Whether the loading banner explains the wait. */
internal val LoadingDocumentsUiState.a: Boolean get() = showExplanation

/** The document on show. */
internal val LoadedDocumentsUiState.c: Document get() = currentDocument

/** Whether the document on show is the first (no previous-document link then). */
internal val LoadedDocumentsUiState.d: Boolean get() = isFirstDocument

/** Whether the failed load may be retried now. */
internal val DocumentsRetryState.a: Boolean get() = enabled
