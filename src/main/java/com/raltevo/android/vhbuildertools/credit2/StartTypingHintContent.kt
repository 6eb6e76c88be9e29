/*
 * Shows the start_typing_your_address string from AddressErrorStrings, resolved through
 * getStringRes, as Text in the textHint colour, with no parameters or state.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.material.Text
import com.raltevo.android.vhbuildertools.screens.getStringRes
import com.raltevo.android.vhbuildertools.theme.ColorPalette

internal object StartTypingHintContent {
    @Composable
    operator fun invoke() {
        Text(getStringRes(AddressErrorStrings.start_typing_your_address), color = ColorPalette.textHint)
    }
}
