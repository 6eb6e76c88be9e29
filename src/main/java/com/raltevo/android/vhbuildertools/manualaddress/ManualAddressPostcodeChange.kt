/*
 * Adapts a single-string input callback by tagging each value, unchanged, with
 * ManualAddressField.POSTCODE.
 */
package com.raltevo.android.vhbuildertools.manualaddress

internal class ManualAddressPostcodeChange(
    private val onManualAddressFieldChange: (ManualAddressField, String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onManualAddressFieldChange(
            ManualAddressField.POSTCODE,
            value
        )
    }
}
