/*
 * Wraps one address row as a callable composable object: invoking it draws
 * AddressSelectScreen.AddressItem with the stored response, its selected flag and the click
 * callback.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

class AddressItemContent(
    private val item: AddressesResponse,
    private val isSelected: Boolean,
    private val changeAddressClick: (AddressesResponse) -> Unit
) {
    @Composable
    operator fun invoke() {
        AddressSelectScreen.AddressItem(item, isSelected, changeAddressClick)
    }
}
