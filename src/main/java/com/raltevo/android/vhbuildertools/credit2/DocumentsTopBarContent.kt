/*
 * Supplies the top bar slot as a composable object that draws the credit brand header, titled with
 * the account title from the UI state.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.raltevo.android.vhbuildertools.screens.creditBrandHeader

// Top bar content showing the brand header
internal class DocumentsTopBarContent(
    private val uiState: CreditApplicationStepOneUiState,
    private val onEvent: (CreditEvent) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // remember keyed on onEvent reuses one wrapper across recompositions until the callback
        // itself changes.
        creditBrandHeader(uiState.creditAccountTitle, remember(onEvent) { EventTriggerLambda(onEvent) })
    }
}
