/*
 * A ProductPageEffect that carries one error message string.
 */
package com.raltevo.android.vhbuildertools.bagwishlist

class ErrorMessageEvent(val message: String) : ProductPageEffect()
