/*
 * Adapts a single-string input callback by tagging each value, unchanged, with
 * ManualAddressField.HOUSE_NUMBER.
 */
package com.raltevo.android.vhbuildertools.manualaddress

internal class ManualAddressHouseNumberChange(
    private val onManualAddressFieldChange: (ManualAddressField, String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onManualAddressFieldChange(
            ManualAddressField.HOUSE_NUMBER,
            value
        )
    }
}
