/*
 * Composable preview value that draws AddressSearchScreen for a blank AddAddressFormState, with
 * EmptyNavigator and the shared callback objects.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.address2.AddressSearchScreen
import com.raltevo.android.vhbuildertools.navigation.EmptyNavigator

internal val AddAddressScreenPreview: @Composable () -> Unit = {
    AddressSearchScreen(
        EmptyNavigator,
        AddAddressFormState(),
        FullNameChangeCallback,
        AddressQueryChangeCallback,
        SearchResultSelectedCallback
    )
}
