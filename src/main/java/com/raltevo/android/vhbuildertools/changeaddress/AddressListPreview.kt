/*
 * Renders the address selection screen with fixed sample data and no-op callbacks, so it can be
 * shown without a view model, a repository or real navigation.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.address.AddressDefaults
import com.raltevo.android.vhbuildertools.customeraddress.CustomerAddressSamples
import com.raltevo.android.vhbuildertools.navigation.NoOpNavigator
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AccountAddress
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

@Composable
internal fun AddressListPreview() {
    // Six entries: one default address built by AddressDefaults and wrapped in AccountAddress, one
    // placeholder, and four identical samples. That is enough to show a list longer than a few
    // rows.
    val addresses = listOf<AddressesResponse>(
        AccountAddress(AddressDefaults.createDefaultAddressDetails(isDefault = true)),
        CustomerAddressSamples.placeholderAddress(),
        CustomerAddressSamples.sampleAddress(),
        CustomerAddressSamples.sampleAddress(),
        CustomerAddressSamples.sampleAddress(),
        CustomerAddressSamples.sampleAddress(),
    )

    Box(
        modifier = Modifier.background(ColorPalette.backgroundColor),
    ) {
        AddressSelectScreen.Content(
            navigator = NoOpNavigator,
            uiState = ChangeAddressUiState(
                addresses = addresses,
                isPreview = true,
            ),
            onSelectedAddressChange = NoOpAddressConsumer,
            onConfirmClick = NoOpAction,
            onErrorActionClick = NoOpActionHandler,
        )
    }
}
