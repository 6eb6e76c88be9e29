package com.raltevo.android.vhbuildertools.product

import uk.co.ralvavio.nbrownapp.utils.Sku7

/**
 * There is no equals override, so two options compare by reference.
 */
public class VariantOption(
    public val colour: String,
    public val size: String,
    public val sku7: Sku7
) {


    public companion object {
        init {
            // Loads Sku7's companion together with this class
            Sku7
        }
    }


}
