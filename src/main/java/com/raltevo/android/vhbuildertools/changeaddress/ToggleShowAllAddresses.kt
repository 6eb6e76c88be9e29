/*
 * Flips whether all addresses are shown by writing a copy of the view model's state with the flag
 * inverted.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.runtime.State

class ToggleShowAllAddresses(
    private val viewModel: SelectAddressViewModel,
    private val uiState: State<ChangeAddressUiState>
) : () -> Unit {
    override fun invoke() {
        // The new flag is the inverse of the value read from the passed uiState, while every other
        // field is copied from the view model's current state.
        viewModel.uiState.value = viewModel.uiState.value.copy(
            shouldShowAllAddresses = !uiState.value.shouldShowAllAddresses
        )
    }
}
