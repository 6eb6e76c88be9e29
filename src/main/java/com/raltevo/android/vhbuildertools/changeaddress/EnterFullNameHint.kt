/*
 * Shows the enter-full-name string from AddressErrorStrings as a single Text in the palette's hint
 * colour, the same styling StartTypingHint uses.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.screens.getStringRes
import com.raltevo.android.vhbuildertools.theme.ColorPalette

@Composable
internal fun EnterFullNameHint() {
    Text(
        text = getStringRes(AddressErrorStrings.enter_full_name),
        color = ColorPalette.hintTextColor,
    )
}
