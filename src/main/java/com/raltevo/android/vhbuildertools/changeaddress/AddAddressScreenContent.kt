/*
 * Captures every argument of one AddressSearchScreen call, so the Compose runtime can replay that
 * call later as a (Composer, Int) function. Each replay passes the given composer.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.raltevo.android.vhbuildertools.address2.AddressSearchScreen
import com.raltevo.android.vhbuildertools.lv.AddressEntry
import com.raltevo.android.vhbuildertools.uo.Navigator

/** Recomposition entry that calls the add-address screen again with the same arguments. */
internal class AddAddressScreenContent(
    private val navigator: Navigator,
    private val uiState: AddAddressFormState,
    private val onFullNameChange: (String) -> Unit,
    private val onAddressQueryChange: (String) -> Unit,
    private val onSearchResultSelected: (AddressEntry) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags argument is ignored. Each replay sets the lowest bit of the stored changed
        // value and passes the result through updateChangedFlags, so every call reuses the flags
        // captured at construction.
        AddressSearchScreen(
            navigator,
            uiState,
            onFullNameChange,
            onAddressQueryChange,
            onSearchResultSelected,
            composer,
            updateChangedFlags(changed or 1)
        )
    }

}
