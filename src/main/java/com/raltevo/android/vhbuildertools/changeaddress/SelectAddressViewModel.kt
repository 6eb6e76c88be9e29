/*
 * Fetches addresses from an AddressCallback and publishes the outcome through a
 * ChangeAddressUiState flow and a stream of error messages. The first load starts in init. Each
 * loadAddresses call sets isLoading before the coroutine runs, and both outcomes clear it.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltevo.android.vhbuildertools.address.AddressCallback
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.gw.ErrorMessage
import com.raltevo.android.vhbuildertools.network3.Success
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SelectAddressViewModel(private val addressRepo: AddressCallback) : ViewModel() {

    /**
     * Emitted on each failed fetch; with no replay, a message sent while nothing collects is
     * dropped.
     */
    val events = MutableSharedFlow<ErrorMessage>()

    val uiState = MutableStateFlow(
        ChangeAddressUiState(
            isLoading = true,
            addresses = emptyList(),
            selectedAddress = null,
        )
    )

    init {
        loadAddresses(true)
    }

    /**
     * forceRefresh only picks the failure state: init passes true, so a first failure shows
     * TRY_AGAIN. ErrorActionHandler's retry passes false, so a second failure shows MANUAL_ENTRY.
     */
    fun loadAddresses(forceRefresh: Boolean) {
        uiState.value = uiState.value.copy(isLoading = true)
        viewModelScope.launch {
            when (val result = addressRepo.fetchAddresses()) {
                is Success -> {
                    uiState.value = uiState.value.copy(
                        isLoading = false,
                        addresses = result.value,
                        errorState = null,
                    )

                    // A previously chosen id is looked up in the new list; if it is absent,
                    // selectedAddress keeps its old value.
                    val selectedId = uiState.value.selectedAddressId
                    val selected = uiState.value.addresses.find { it.addressId == selectedId }
                    if (selected != null) {
                        uiState.value = uiState.value.copy(selectedAddress = selected)
                    }
                }

                else -> {
                    events.emit(ErrorMessage(AddressErrorStrings.generic_error_message))
                    uiState.value = uiState.value.copy(
                        isLoading = false,
                        addresses = emptyList(),
                        errorState = if (forceRefresh) {
                            AddressSearchError.TRY_AGAIN
                        } else {
                            AddressSearchError.MANUAL_ENTRY
                        },
                    )
                }
            }
        }
    }
}
