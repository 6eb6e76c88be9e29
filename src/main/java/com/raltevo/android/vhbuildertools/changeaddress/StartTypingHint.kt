/*
 * Shows the start-typing-your-address string from AddressErrorStrings as Text in the palette's
 * hint colour, styled the same as EnterFullNameHint.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.screens.getStringRes
import com.raltevo.android.vhbuildertools.theme.ColorPalette

@Composable
internal fun StartTypingHint() {
    Text(
        text = getStringRes(AddressErrorStrings.start_typing_your_address),
        color = ColorPalette.hintTextColor,
    )
}
