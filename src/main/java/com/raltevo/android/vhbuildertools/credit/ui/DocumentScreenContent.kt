/*
 * Hands the step-three UI state, the event callback, and the error-message and downloaded-file
 * flows to CreditScreen in the same order, without adding any logic.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.filesave.DownloadedFile
import com.raltevo.android.vhbuildertools.gw.ErrorMessage
import kotlinx.coroutines.flow.Flow

@Composable
fun DocumentScreenContent(
    uiState: CreditApplicationStepThreeUiState,
    onEvent: (UiActionBase) -> Unit,
    messages: Flow<ErrorMessage>,
    fileDownloadedMessages: Flow<DownloadedFile>
) {
    CreditScreen(uiState, onEvent, messages, fileDownloadedMessages)
}
