/*
 * Holds a brand name and flags so the header can be composed again later with the same inputs.
 */
package com.raltevo.android.vhbuildertools.credit2

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.ui.util.w

/**
 * Calls [ApplyForCreditHeader] again with [creditBrandName].
 */
class BrandNameHeaderLambda(
    private val creditBrandName: String,
    private val changed: Int,
) : (p, Int) -> Unit {
    override fun invoke(composer: p, flags: Int) {
        // Ignores flags and passes on the captured changed value with its lowest bit set.
        ApplyForCreditHeader(creditBrandName, composer, w.d0(changed or 1))
    }
}
