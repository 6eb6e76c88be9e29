package com.raltevo.android.vhbuildertools.tw

/** R8's name for the credit agreement documents' UI state ([com.raltevo.android.vhbuildertools.credit.ui.DocumentsUiState]). */
typealias m1 = com.raltevo.android.vhbuildertools.credit.ui.DocumentsUiState
