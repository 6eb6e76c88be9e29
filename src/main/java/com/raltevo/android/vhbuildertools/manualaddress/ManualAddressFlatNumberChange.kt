/*
 * Adapts a single-string input callback by tagging each value, unchanged, with
 * ManualAddressField.FLAT_NUMBER.
 */
package com.raltevo.android.vhbuildertools.manualaddress

internal class ManualAddressFlatNumberChange(
    private val onManualAddressFieldChange: (ManualAddressField, String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onManualAddressFieldChange(
            ManualAddressField.FLAT_NUMBER,
            value
        )
    }

}
