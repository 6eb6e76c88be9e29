package com.raltevo.android.vhbuildertools.components

import com.raltevo.android.vhbuildertools.j1.d2
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j1.w
import com.raltevo.android.vhbuildertools.j1.x
import com.raltevo.android.vhbuildertools.promo.ComposeHelpers

import kotlin.jvm.internal.Lambda

/**
 * Shows the grey promo code banner for the "SHINE" code with no-op callbacks.
 */
object ShinePromoBanner : Lambda<Unit>(2), Function2<p, Int, Unit> {
    override fun invoke(composer: p, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 0xb) == 2 && (composer as w).D()) {
            composer.R()
        } else {
            val marker: d2 = x.a
            // The code and description are fixed. Both callbacks are no-op objects, so the terms
            // and copy actions do nothing in this banner.
            ComposeHelpers.PromoCodeGreyBanner(
                "SHINE",
                "20% off everything",
                NoOpAction,
                NoOpCallback,
                composer,
                3510
            )
        }
    }
}
