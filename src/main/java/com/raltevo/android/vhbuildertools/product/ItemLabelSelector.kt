package com.raltevo.android.vhbuildertools.product

/**
 * Uses the size of an option as its label.
 */
internal object ItemLabelSelector : (VariantOption) -> String {
    /**
     * Colour is ignored, so options differing only by colour share a label.
     */
    override fun invoke(option: VariantOption): String {
        return option.size
    }

}
