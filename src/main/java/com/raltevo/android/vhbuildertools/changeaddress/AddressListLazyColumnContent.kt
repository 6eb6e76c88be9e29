/*
 * Adds one lazy-list row per visible address, then always one trailing show-more row after them,
 * even when no addresses are visible; both take the same UI state.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.foundation.lazy.LazyListScope
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

fun LazyListScope.AddressListLazyColumnContent(
    uiState: ChangeAddressUiState,
    onChangeAddressClick: (AddressesResponse) -> Unit,
    onShowAllAddressesClick: () -> Unit
) {
    items(uiState.visibleAddresses.size, itemContent = AddressListItemContent(uiState.visibleAddresses, uiState, onChangeAddressClick))

    item(content = ShowMoreAddressesItem(uiState, onShowAllAddressesClick))
}
