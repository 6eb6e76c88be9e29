/*
 * Renders the credit brand header from the state's brand name and nothing else.
 */
package com.raltevo.android.vhbuildertools.creditcomplete

import androidx.compose.runtime.Composable

@Composable
fun UiStateSection(uiState: CreditApplicationCompleteUiState) {
    creditBrandHeader(brand = uiState.creditBrandName)
}
