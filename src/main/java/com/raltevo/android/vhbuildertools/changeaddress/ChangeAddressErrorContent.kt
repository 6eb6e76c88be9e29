/*
 * Shows an address error message followed by a bold, underlined action link. One flag picks both
 * texts, either the retry wording or the manual-entry wording. Both choices use the same flag, so
 * the message and the link always match.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.gw.AddressErrorStrings
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.theme.ColorTokens

@Composable
fun ChangeAddressErrorContent(
    tryAgain: Boolean,
    onActionClick: () -> Unit
) {
    // When tryAgain is true, the retry description is used; when false, the description asks the
    // user to enter the address manually.
    val stringResId = if (tryAgain) {
        AddressErrorStrings.credit_step_1_change_address_error_try_again_desc
    } else {
        AddressErrorStrings.credit_step_1_change_address_error_enter_manually_desc
    }
    Text(
        text = stringResource(stringResId),
        color = ColorPalette.textPrimary,
        fontSize = ColorTokens.textSize
    )
    // A fixed 8dp gap keeps the message apart from the action link below it.
    Spacer(modifier = Modifier.height(8.dp))
    val textResId = if (tryAgain) {
        AddressErrorStrings.try_again
    } else {
        AddressErrorStrings.credit_step_1_change_address_error_enter_manually
    }
    // Only this link takes clicks. Tapping it calls onActionClick whichever wording is shown, so
    // the caller decides what retry or manual entry does.
    Text(
        text = stringResource(textResId),
        modifier = Modifier.clickable { onActionClick() },
        color = ColorPalette.accent,
        fontSize = ColorTokens.textSize,
        fontWeight = FontWeight.Bold,
        style = TextStyle(textDecoration = TextDecoration.Underline)
    )
}
