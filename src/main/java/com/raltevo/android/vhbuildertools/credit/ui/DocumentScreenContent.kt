package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.filesave.DownloadedFile
import com.raltevo.android.vhbuildertools.flow.ObservableFlow
import com.raltevo.android.vhbuildertools.gw.ErrorMessage

@Composable
fun DocumentScreenContent(
    uiState: CreditApplicationStepThreeUiState,
    onEvent: (UiActionBase) -> Unit,
    messages: ObservableFlow<ErrorMessage>,
    fileDownloadedMessages: ObservableFlow<DownloadedFile>
) {
    // Forwards all arguments unchanged; messages and fileDownloadedMessages stay separate flows.
    CreditScreen(uiState, onEvent, messages, fileDownloadedMessages)
}
