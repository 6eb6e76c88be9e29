/*
 * Composable lambda that renders AddressSection with its held uiState and onEvent, filling a
 * no-argument composable slot.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable

internal class CreditFormWrapper(
    private val uiState: CreditCardFormData,
    private val onEvent: (CreditEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        AddressSection(uiState, onEvent)
    }
}
