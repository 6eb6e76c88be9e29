/*
 * Builds the body of the completion screen as a lambda that takes scaffold padding. A scrolling
 * column shows the elevated account-opened summary first. A padded section follows, and the button
 * it shows depends on whether the user came from checkout.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Returns a composable lambda instead of being composable itself, so the scaffold can supply the
 * padding. That padding comes after verticalScroll, so it sits inside the scrolling area.
 */
internal fun CompleteScreenContent(
    uiState: CreditApplicationCompleteUiState,
    onEvent: (UiEvent) -> Unit
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier =
            Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Surface(elevation = 2.dp) {
            AccountOpenedContent(uiState)
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 20.dp),
            verticalArrangement = Arrangement.spacedBy(20.dp)
        ) {
            // Checkout users get a continue button, and everyone else gets the start-shopping
            // footer.
            if (uiState.isCheckoutJourney) {
                ContinueCheckoutButton(onEvent = onEvent)
            } else {
                CompleteFooterComposable(onEvent = onEvent)
            }
        }
    }
}
