/*
 * A SealedBase message that carries a single product name as a string.
 */
package com.raltevo.android.vhbuildertools.wishlist

class ProductNameState(val productName: String) : SealedBase()
