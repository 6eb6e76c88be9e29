/*
 * No-argument action that calls the result navigator's a with false.
 */
package com.raltevo.android.vhbuildertools.manualaddress

import com.raltevo.android.vhbuildertools.shop2.e

private class CloseBottomSheetAction(
    private val resultBackNavigator: e
) : () -> Unit {
    override fun invoke() {
        resultBackNavigator.a(false)
    }
}
