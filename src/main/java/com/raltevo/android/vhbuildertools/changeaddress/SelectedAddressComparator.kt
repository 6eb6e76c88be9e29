/*
 * Orders addresses so that the state's selected address comes first.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

class SelectedAddressComparator(private val state: ChangeAddressUiState) : Comparator<AddressesResponse> {
    override fun compare(a: AddressesResponse, b: AddressesResponse): Int {
        // The arguments are swapped so that true sorts first. If only a matches,
        // compareValues(false, true) is negative. Pairs where neither matches compare equal and
        // keep their order.
        return compareValues(
            b.b() == state.selectedAddress?.b(),
            a.b() == state.selectedAddress?.b()
        )
    }
}
