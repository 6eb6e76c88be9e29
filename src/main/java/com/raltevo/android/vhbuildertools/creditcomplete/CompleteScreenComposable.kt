/*
 * Public entry point for the completion screen, handing the state and event callback to
 * ScaffoldContent unchanged.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.composeui.ScaffoldContent

@Composable
fun CompleteScreenComposable(
    uiState: CreditApplicationCompleteUiState,
    onEvent: (UiEvent) -> Unit
) {
    ScaffoldContent(uiState = uiState, onEvent = onEvent)
}
