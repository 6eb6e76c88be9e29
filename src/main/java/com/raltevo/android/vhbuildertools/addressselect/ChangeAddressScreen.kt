package com.raltevo.android.vhbuildertools.addressselect

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.changeaddress.AddressAction
import com.raltevo.android.vhbuildertools.changeaddress.ChangeAddressUiState
import com.raltevo.android.vhbuildertools.screens.SelectAddressContent
import com.raltevo.android.vhbuildertools.uo.d
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

/** The select-address screen over a given state ([SelectAddressContent]) under the name its preview calls it by. */
@Composable
fun ChangeAddressScreen(
    navigator: d,
    uiState: ChangeAddressUiState,
    onAddressClick: (AddressesResponse) -> Unit,
    onShowAllAddressesClick: () -> Unit,
    onErrorActionClick: (AddressAction) -> Unit,
) = SelectAddressContent(navigator, uiState, onAddressClick, onShowAllAddressesClick, onErrorActionClick)
