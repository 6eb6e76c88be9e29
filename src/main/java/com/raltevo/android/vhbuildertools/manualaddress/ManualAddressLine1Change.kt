/*
 * Adapts a single-string input callback by tagging each value, unchanged, with
 * ManualAddressField.ADDRESS_LINE_1.
 */
package com.raltevo.android.vhbuildertools.manualaddress

internal class ManualAddressLine1Change(
    private val onManualAddressFieldChange: (ManualAddressField, String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onManualAddressFieldChange(
            ManualAddressField.ADDRESS_LINE_1,
            value
        )
    }

}
