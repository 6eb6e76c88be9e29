/*
 * Callback that sends false back through the navigator, ending the sheet without a positive
 * result.
 */
package com.raltevo.android.vhbuildertools.bottomsheet2

import com.raltevo.android.vhbuildertools.shop2.e

class DismissSheetAction(
    private val resultBackNavigator: e
) : () -> Unit {
    override fun invoke() {
        resultBackNavigator.b(false, false)
    }
}
