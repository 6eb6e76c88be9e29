/*
 * Composable that hands the change-address state and both click callbacks straight to
 * AddressSelectScreen, adding no layout or state of its own.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

@Composable
fun AddressScreenContent(
    uiState: ChangeAddressUiState,
    onChangeAddressClick: (AddressesResponse) -> Unit,
    onShowAllAddressesClick: () -> Unit
) {
    AddressSelectScreen(
        uiState = uiState,
        onChangeAddressClick = onChangeAddressClick,
        onShowAllAddressesClick = onShowAllAddressesClick
    )
}
