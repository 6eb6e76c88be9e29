/*
 * Sends a SizeResult with a null sku and true to the navigator's b, where SizeSelectedHandler
 * sends a sku and false.
 */
package com.raltevo.android.vhbuildertools.sizepicker

import com.raltevo.android.vhbuildertools.shop2.e
import uk.co.ralvavio.nbrownapp.product.feature.pdp.bottomsheets.size.SizeResult

class ZaldenexSelectedAction(
    private val resultBackNavigator: e
) : () -> Unit {
    override fun invoke() {
        resultBackNavigator.b(SizeResult(null, true), false)
    }
}
