package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

/**
 * The change-address list ([AddressListLazyColumnContent]: the addresses, then the show-more row) in a lazy column,
 * under the name [AddressScreenContent] calls it by.
 */
@Composable
operator fun AddressSelectScreen.invoke(
    uiState: ChangeAddressUiState,
    onChangeAddressClick: (AddressesResponse) -> Unit,
    onShowAllAddressesClick: () -> Unit,
) = LazyColumn { AddressListLazyColumnContent(uiState, onChangeAddressClick, onShowAllAddressesClick) }
