/*
 * Callback with no arguments that, when invoked, calls a(false) on the navigator it holds.
 */
package com.raltevo.android.vhbuildertools.sizepicker

import com.raltevo.android.vhbuildertools.shop2.e

class DismissSizeSheetAction(
    private val resultBackNavigator: e
) : () -> Unit {
    override fun invoke() {
        resultBackNavigator.a(false)
    }
}
