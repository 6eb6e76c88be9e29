/*
 * Shows the new-address label string from AddressErrorStrings as plain Text, with no colour or
 * modifier applied.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.screens.getStringRes

@Composable
internal fun NewAddressLabel() {
    Text(text = getStringRes(AddressErrorStrings.new_address))
}
