/*
 * Adapts a single-string input callback by tagging each value, unchanged, with
 * ManualAddressField.ADDRESS_LINE_2.
 */
package com.raltevo.android.vhbuildertools.manualaddress

internal class ManualAddressLine2Change(
    private val onManualAddressFieldChange: (ManualAddressField, String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onManualAddressFieldChange(
            ManualAddressField.ADDRESS_LINE_2,
            value
        )
    }
}
