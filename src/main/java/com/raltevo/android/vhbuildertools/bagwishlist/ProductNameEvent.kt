/*
 * A ProductPageEffect that carries a product name string.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

class ProductNameEvent(val productName: String) : ProductPageEffect()
