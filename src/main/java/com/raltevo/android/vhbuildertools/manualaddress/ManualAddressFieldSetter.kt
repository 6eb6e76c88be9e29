/*
 * Change callback for the manual address form that takes the field that changed and its new text.
 * It replaces the view model's uiState value with a copy whose address has only that one field
 * changed. Because the state and address are rebuilt with copy, all other fields and state flags
 * are carried over unchanged.
 */
package com.raltevo.android.vhbuildertools.manualaddress

internal class ManualAddressFieldSetter(
    private val viewModel: ManualAddressViewModel
) : (ManualAddressField, String) -> Unit {
    // Each value is cut to the maximum length of its address field.
    override fun invoke(fieldName: ManualAddressField, fieldValue: String) {
        viewModel.uiState.let {
            when (fieldName) {
                ManualAddressField.HouseNumber -> it.value =
                    it.value.copy(address = it.value.address.copy(houseNumber = fieldValue.take(4)))

                ManualAddressField.HouseName -> it.value =
                    it.value.copy(address = it.value.address.copy(houseName = fieldValue.take(54)))

                ManualAddressField.FlatNumber -> it.value =
                    it.value.copy(address = it.value.address.copy(flatNumber = fieldValue.take(7)))

                // The Street field is stored in the address's addressLine1 property.
                ManualAddressField.Street -> it.value =
                    it.value.copy(address = it.value.address.copy(addressLine1 = fieldValue.take(36)))

                ManualAddressField.AddressLine2 -> it.value =
                    it.value.copy(address = it.value.address.copy(addressLine2 = fieldValue.take(36)))

                ManualAddressField.TownOrCity -> it.value =
                    it.value.copy(address = it.value.address.copy(town = fieldValue.take(30)))

                ManualAddressField.Postcode -> it.value =
                    it.value.copy(address = it.value.address.copy(postcode = fieldValue.take(8)))
            }
        }
    }
}
