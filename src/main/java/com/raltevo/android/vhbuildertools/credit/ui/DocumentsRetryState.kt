package com.raltevo.android.vhbuildertools.credit.ui

/**
 * The documents failed to load; the screen offers a retry while [enabled] (the view model turns it
 * off after the third failure).
 */
data class DocumentsRetryState(val enabled: Boolean) : DocumentsUiState()
