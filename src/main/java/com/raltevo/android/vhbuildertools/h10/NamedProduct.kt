/*
 * A sealed root that holds an immutable SKU and name; its direct subclasses must sit in this
 * package and module.
 */
package com.raltevo.android.vhbuildertools.h10

import uk.co.ralvavio.nbrownapp.utils.Sku7

sealed class NamedProduct {
    val sku: Sku7
    val name: String

    constructor(sku: Sku7, name: String) {
        this.sku = sku
        this.name = name
    }
}
