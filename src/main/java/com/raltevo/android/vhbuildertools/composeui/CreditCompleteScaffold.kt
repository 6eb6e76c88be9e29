package com.raltevo.android.vhbuildertools.composeui

import androidx.activity.compose.BackHandler
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.raltevo.android.vhbuildertools.creditcomplete.BackClickHandler
import com.raltevo.android.vhbuildertools.creditcomplete.CompleteScreenContent
import com.raltevo.android.vhbuildertools.creditcomplete.CreditApplicationCompleteUiState
import com.raltevo.android.vhbuildertools.creditcomplete.UiEvent

/**
 * The credit-complete screen's scaffold: [CompleteScreenContent] as its body, and system back sent as the
 * back click (the handler only records it, so back does not leave the finished application).
 */
@Composable
fun ScaffoldContent(uiState: CreditApplicationCompleteUiState, onEvent: (UiEvent) -> Unit) {
    val onBack = remember(onEvent) { BackClickHandler(onEvent) }
    BackHandler(onBack = onBack)
    Scaffold(content = CompleteScreenContent(uiState, onEvent))
}
