/*
 * Destination subtype that carries a Sku value.
 */
package com.raltevo.android.vhbuildertools.deeplink

import uk.co.ralvavio.nbrownapp.utils.Sku

class ProductDestination(val sku: Sku) : Destination()
