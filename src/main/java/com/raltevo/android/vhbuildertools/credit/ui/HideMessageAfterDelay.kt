/*
 * Waits three seconds, then replaces documentsUiState with LoadingDocumentsUiState(true) and keeps
 * the other state fields through copy.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import kotlinx.coroutines.delay

class HideMessageAfterDelay(
    private val viewModel: CreditAgreementViewModel
) {
    suspend operator fun invoke() {
        // The delay is 3000 ms; if the caller's coroutine is cancelled during the wait, the state
        // is never updated.
        delay(3000)
        val uiState = viewModel.uiState
        uiState.value = uiState.value.copy(
            documentsUiState = LoadingDocumentsUiState(true)
        )
    }
}
