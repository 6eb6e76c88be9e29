/*
 * Submit action for the manual address form. It first marks the state as submitted, then builds an
 * Address from the form fields if isValid is true and passes it to the callback. When the state is
 * invalid the callback is not called.
 */
package com.raltevo.android.vhbuildertools.manualaddress

import uk.co.ralvavio.nbrownapp.utils.Address

internal class UseThisAddressClickAction(
    private val viewModel: ManualAddressViewModel,
    private val onUseThisAddressClick: (Address) -> Unit
) : () -> Unit {
    override fun invoke() {
        viewModel.uiState.let {
            // isValid is read only after this write, so it is checked on the state that already
            // has userHasSubmitted set to true.
            it.value = it.value.copy(userHasSubmitted = true)
            (if (it.value.isValid) it.value.address.run {
                // The arguments are positional, and the sixth, eighth and tenth are null;
                // addressLine1 holds the street.
                Address(
                    flatNumber,
                    houseNumber,
                    houseName,
                    addressLine1,
                    addressLine2,
                    null,
                    town,
                    null,
                    postcode,
                    null
                )
            } else null)?.let { address ->
                onUseThisAddressClick(address)
            }
        }
    }
}
