/*
 * A SheetEvent that carries a single Product value.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

class ProductDetailsEvent(val product: Product) : SheetEvent()
