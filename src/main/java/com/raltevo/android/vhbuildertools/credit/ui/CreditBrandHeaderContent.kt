/*
 * Wraps the brand header as a composable lambda object, showing uiState.creditBrandName and
 * reporting each header tap to onEvent as UiActionBase.BrandClick.
 */
package com.raltevo.android.vhbuildertools.credit.ui

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.components.creditBrandHeader

internal class CreditBrandHeaderContent(
    private val uiState: CreditApplicationStepThreeUiState,
    private val onEvent: (UiActionBase) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        creditBrandHeader(uiState.creditBrandName) {
            onEvent(UiActionBase.BrandClick)
        }
    }
}
