package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.runtime.Composable
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

/**
 * The content of one address row of the select-address list (inside [AddressListItemContent]'s mask): [item] as an
 * [AddressItemContent], selected when it is [uiState]'s selected address (the same id test as
 * [SelectedAddressComparator]; nothing is selected before a selection is known).
 */
internal class AddressItemContentLambda(
    private val item: AddressesResponse,
    private val uiState: ChangeAddressUiState,
    private val changeAddressClick: (AddressesResponse) -> Unit,
) {
    @Composable
    operator fun invoke() {
        val selected = uiState.selectedAddress
        AddressItemContent(item, selected != null && selected.b() == item.b(), changeAddressClick).invoke()
    }
}
