package com.raltevo.android.vhbuildertools.product

/**
 * Forwards the selected option to [onItemSelected].
 */
internal class SelectionCallback(
    private val onItemSelected: (VariantOption) -> Unit
) : (VariantOption) -> Unit {
    /**
     * There is no filtering: reselecting the same option calls onItemSelected again.
     */
    override fun invoke(selected: VariantOption) {
        onItemSelected(selected)
    }

}
