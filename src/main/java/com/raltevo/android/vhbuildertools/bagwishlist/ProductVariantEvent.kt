/*
 * A SheetEvent built from a Product and an index.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

class ProductVariantEvent(product: Product, index: Int) : SheetEvent()
