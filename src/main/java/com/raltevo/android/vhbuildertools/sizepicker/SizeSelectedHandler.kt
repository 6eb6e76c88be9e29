/*
 * Turns a chosen size into a SizeResult holding that size's sku value and false, then hands it to
 * the navigator's b together with false.
 */
package com.raltevo.android.vhbuildertools.sizepicker

import com.raltevo.android.vhbuildertools.h10.NamedProduct
import com.raltevo.android.vhbuildertools.shop2.e
import uk.co.ralvavio.nbrownapp.product.feature.pdp.bottomsheets.size.SizeResult

class SizeSelectedHandler(
    private val resultBackNavigator: e
) : (NamedProduct) -> Unit {
    override fun invoke(size: NamedProduct) {
        resultBackNavigator.b(SizeResult(size.sku.value, false), false)
    }
}
