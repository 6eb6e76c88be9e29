/*
 * Adapts a single-string input callback by tagging each value, unchanged, with
 * ManualAddressField.TOWN.
 */
package com.raltevo.android.vhbuildertools.manualaddress

internal class ManualAddressTownChange(
    private val onManualAddressFieldChange: (ManualAddressField, String) -> Unit
) : (String) -> Unit {
    override fun invoke(value: String) {
        onManualAddressFieldChange(
            ManualAddressField.TOWN,
            value
        )
    }
}
