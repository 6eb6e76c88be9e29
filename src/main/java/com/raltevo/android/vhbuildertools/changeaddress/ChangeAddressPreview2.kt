/*
 * Renders the address selection screen with fixed sample data and inert callbacks for preview use.
 * A Box painted with the palette background holds seven addresses: one built from default address
 * details, one placeholder sample and five repeated samples. They go into a ChangeAddressUiState
 * whose other fields keep their defaults, so shouldShowAllAddresses is false.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.raltevo.android.vhbuildertools.address.AddressDefaults
import com.raltevo.android.vhbuildertools.customeraddress.CustomerAddressSamples
import com.raltevo.android.vhbuildertools.navigator.EmptyNavigator
import com.raltevo.android.vhbuildertools.screens.AddressSelectScreen
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AccountAddress
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AddressesResponse

object ChangeAddressPreview2 {
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier.background(ColorPalette.background, RectangleShape),
            contentAlignment = Alignment.TopStart
        ) {
            // AccountAddress is a kind of AddressesResponse, which lets it sit in the same list as
            // the samples.
            val address = AccountAddress(AddressDefaults.createDefaultAddressDetails(true))
            val addresses = listOf<AddressesResponse>(
                address,
                CustomerAddressSamples.samplePlaceholderAddress(),
                CustomerAddressSamples.sampleAddress(),
                CustomerAddressSamples.sampleAddress(),
                CustomerAddressSamples.sampleAddress(),
                CustomerAddressSamples.sampleAddress(),
                CustomerAddressSamples.sampleAddress()
            )
            // With the defaults, visibleAddresses keeps only the first two of the seven.
            val uiState = ChangeAddressUiState(
                addresses = addresses
            )
            // Each callback is a no-op object or an empty navigator, so taps in the preview change
            // nothing and navigate nowhere.
            AddressSelectScreen.showAddressSelect(
                navigator = EmptyNavigator,
                uiState = uiState,
                navigateBack = IgnoreAddressSelected,
                loadAddresses = EmptyAction,
                consumeAction = NoOpActionConsumer
            )
        }
    }
}
