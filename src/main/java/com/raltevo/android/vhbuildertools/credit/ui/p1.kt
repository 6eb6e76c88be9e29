package com.raltevo.android.vhbuildertools.credit.ui

/** R8's name for [LoadingDocumentsUiState], the documents-loading state (its `a` is showExplanation). */
typealias p1 = LoadingDocumentsUiState
