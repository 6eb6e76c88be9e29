/*
 * Wraps a result navigator as a no-argument function that calls its a method with false.
 */
package com.raltevo.android.vhbuildertools.swatch

import com.raltevo.android.vhbuildertools.shop2.e

class SheetDismissLambda(private val resultBackNavigator: e) : () -> Unit {
    override operator fun invoke() {

        resultBackNavigator.a(
            false
        )
    }

}
