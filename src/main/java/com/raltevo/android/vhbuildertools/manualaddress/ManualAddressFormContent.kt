/*
 * A composable wrapper that forwards its ui state and both callbacks, unchanged and in the same
 * order, to ManualAddressContent, so callers can hold the form as an invokable object.
 */
package com.raltevo.android.vhbuildertools.manualaddress

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.address2.ManualAddressContent

internal class ManualAddressFormContent(
    private val uiState: ManualAddressUiState,
    private val onManualAddressFieldChange: (ManualAddressField, String) -> Unit,
    private val onUseThisAddressClick: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        ManualAddressContent(
            uiState,
            onManualAddressFieldChange,
            onUseThisAddressClick
        )
    }
}
