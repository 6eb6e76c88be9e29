/*
 * Shows the full-name label string from AddressErrorStrings as plain Text with default styling,
 * unlike the coloured hint texts.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.screens.getStringRes

@Composable
internal fun FullNameText() {
    Text(text = getStringRes(AddressErrorStrings.full_name))
}
