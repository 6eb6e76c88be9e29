/*
 * Builds a fixed sample of the address selection screen on the screen background colour. It uses
 * two addresses and a successful state, and every callback does nothing, so no input changes
 * anything.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.raltevo.android.vhbuildertools.address.AddressDefaults
import com.raltevo.android.vhbuildertools.customeraddress.CustomerAddressSamples
import com.raltevo.android.vhbuildertools.screens.SelectAddressView
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.uo.e
import uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses.AccountAddress

@Composable
fun ChangeAddressPreview() {
    Box(
        modifier = Modifier.background(
            ColorPalette.screenBackground,
            RectangleShape
        )
    ) {
        val appState: e = e
        // There are two entries: one built from default address details with true passed in, and
        // one placeholder sample address.
        val addressList = listOf(
            AccountAddress(
                AddressDefaults.createDefaultAddressDetails(
                    true
                )
            ),
            CustomerAddressSamples.placeholderAddress()
        )
        // Marks the state as successful and holds exactly the two sample addresses above.
        val viewState = SelectAddressState(
            addresses = addressList,
            isSuccess = true
        )
        // Each callback passed here is a no-op object, so address picks, clicks and change events
        // in the preview are all dropped.
        SelectAddressView(
            appState,
            viewState,
            IgnoreAddressesResponse,
            EmptyOnClick,
            IgnoreChangeEvent
        )
    }
}
