/*
 * Composable callable object that shows the manual address form with its view model and the
 * callback that receives the address the user chooses to use.
 */
package com.raltevo.android.vhbuildertools.manualaddress

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.address2.ManualAddressForm
import uk.co.ralvavio.nbrownapp.utils.Address

class AddressFormScreenLambda(
    private val viewModel: ManualAddressViewModel,
    private val onUseThisAddressClick: (Address) -> Unit
) {
    @Composable
    operator fun invoke() {
        ManualAddressForm(viewModel, onUseThisAddressClick)
    }
}
