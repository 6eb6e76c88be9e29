package com.raltevo.android.vhbuildertools.manualaddress

import com.raltevo.android.vhbuildertools.g6.n1
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import uk.co.ralvavio.nbrownapp.utils.Address

/**
 * State of the manual address form: the address typed so far, starting empty and not yet
 * submitted. The field handlers and the "use this address" action update [uiState]; the form
 * reads [state].
 */
class ManualAddressViewModel : n1() {

    internal val uiState = MutableStateFlow(
        ManualAddressUiState(Address(addressLine1 = "", town = "", postcode = ""))
    )

    internal val state: StateFlow<ManualAddressUiState> = uiState.asStateFlow()
}
