/*
 * Builds a suspend function that packs a Sku7, a flag and a Sku7 list into one Triple, keeping
 * each argument in order.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import uk.co.ralvavio.nbrownapp.utils.Sku7

fun TripleConstructorRef(): suspend (Sku7, Boolean, List<Sku7>) -> Triple<Sku7, Boolean, List<Sku7>> {
    return { sku, flag, list -> Triple(sku, flag, list) }
}
