package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.runtime.Composable

/**
 * The add-address form's text field slots (AddressSearchScreen): the full-name field's label and hint, then the
 * address search field's label and hint.
 */
internal object AddressFieldSlots {
    val fullNameLeading: @Composable () -> Unit = { FullNameText() }
    val fullNameTrailing: @Composable () -> Unit = { EnterFullNameHint() }
    val queryLeading: @Composable () -> Unit = { NewAddressLabel() }
    val queryTrailing: @Composable () -> Unit = { StartTypingHint() }
}
