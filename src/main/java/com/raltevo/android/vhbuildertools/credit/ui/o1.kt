package com.raltevo.android.vhbuildertools.credit.ui

/** R8's name for [LoadedDocumentsUiState], the documents-loaded state (`c` current document, `d` isFirstDocument). */
typealias o1 = LoadedDocumentsUiState
