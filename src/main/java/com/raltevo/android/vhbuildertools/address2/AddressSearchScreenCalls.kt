package com.raltevo.android.vhbuildertools.address2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.raltevo.android.vhbuildertools.changeaddress.AddAddressFormState
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.uo.d

/**
 * [AddressSearchScreen] in its compiled form (composer and changed flags last), as the screen's
 * restart lambda calls it: runs the composable at [composer]'s current position.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun AddressSearchScreen(
    navigator: d,
    uiState: AddAddressFormState,
    onFullNameChange: (String) -> Unit,
    onAddressQueryChange: (String) -> Unit,
    onSearchResultSelected: (AddressEntry) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val content: @Composable () -> Unit = {
        AddressSearchScreen(navigator, uiState, onFullNameChange, onAddressQueryChange, onSearchResultSelected)
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
