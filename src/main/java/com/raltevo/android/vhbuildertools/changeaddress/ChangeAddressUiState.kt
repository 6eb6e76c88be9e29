/*
 * Immutable state for the address selection screen; callers change it by copying.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

data class ChangeAddressUiState(
    val isLoading: Boolean = false,
    val addresses: List<AddressesResponse> = emptyList(),
    val selectedAddressId: String? = null,
    val selectedAddress: AddressesResponse? = null,
    val shouldShowAllAddresses: Boolean = false,
    val errorState: AddressSearchError? = null
) {
    /**
     * Both derived values are computed when the state is built, so every copy recomputes them.
     * When collapsed, two rows show; for a one-address list, take(2) simply yields one row.
     */
    val visibleCount = if (shouldShowAllAddresses) addresses.size else 2
    /**
     * The list is sorted before it is cut, so the selected address stays visible when collapsed.
     */
    val visibleAddresses = addresses
        .sortedWith(SelectedAddressComparator(this))
        .take(visibleCount)
}
