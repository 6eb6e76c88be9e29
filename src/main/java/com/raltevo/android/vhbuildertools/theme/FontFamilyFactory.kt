/*
 * Builds a b0 font family from four font resources, each paired with a t0 value, and exposes it as
 * a no-argument factory.
 */
package com.raltevo.android.vhbuildertools.theme

import androidx.compose.ui.text.font.Font
import com.raltevo.android.vhbuildertools.d3.b0
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.ui.util.w

object FontFamilyFactory : Function0<b0> {
    override fun invoke(): b0 {
        // circular_bold appears twice, under t0.s0 and under t0.u0, so two entries share one font
        // file; the list keeps the array's order.
        val fontFamily = b0(
            arrayOf<Font>(
                w.e(R.font.circular_book, t0.r0),
                w.e(R.font.circular_bold, t0.s0),
                w.e(R.font.galanogrotesque_semibold, t0.t0),
                w.e(R.font.circular_bold, t0.u0)
            ).asList()
        )
        return fontFamily
    }
}
