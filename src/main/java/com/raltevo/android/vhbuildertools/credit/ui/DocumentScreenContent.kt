package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.flow.ObservableFlow

@Composable
fun DocumentScreenContent(
    uiState: CreditApplicationStepThreeUiState,
    onEvent: (UiActionBase) -> Unit,
    messages: ObservableFlow,
    fileDownloadedMessages: ObservableFlow
) {
    // Forwards all arguments unchanged; messages and fileDownloadedMessages stay separate flows.
    CreditScreen(uiState, onEvent, messages, fileDownloadedMessages)
}
