/*
 * Draws the top bar title as a Text of the credit brand's name, unless the composer lets it skip.
 */
package com.raltevo.android.vhbuildertools.nw

import androidx.compose.material.Text
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w

/** The title of [com.raltevo.android.vhbuildertools.screens.creditBrandHeader]'s top bar: the credit brand's name. */
class i(private val creditBrandName: String) : Function2<p, Int, Unit> {

    override fun invoke(composer: p, changed: Int) {
        // For example, changed 2 or 6 masked with 0xb gives 2, so D() is asked, while changed 0 or
        // 1 always draws the Text.
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            callComposable(composer) { Text(creditBrandName) }
        }
    }
}
