/*
 * A concrete named product carrying only the SKU and name from its sealed parent.
 */
package com.raltevo.android.vhbuildertools.h10

import uk.co.ralvavio.nbrownapp.utils.Sku7

class SimpleProduct : NamedProduct {
    constructor(sku7: Sku7, name: String) : super(sku = sku7, name = name)
}
