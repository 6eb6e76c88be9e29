/*
 * Captures a promo code, its description, the terms-apply and copy-code callbacks and the caller's
 * changed flags. On invoke it passes them to ComposeHelpers.PromoCodeGreyBanner with the lowest
 * bit set on the captured flags, and the flags argument is never read.
 */
package com.raltevo.android.vhbuildertools.components

import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.promo.ComposeHelpers
import com.raltevo.android.vhbuildertools.ui.util.UiUtils

import kotlin.jvm.internal.Lambda

class PromoCodeCardContent(
    private val promoCode: String,
    private val description: String,
    private val onTermsApplyClick: () -> Unit,
    private val onCopyCodeClick: () -> Unit,
    private val changed: Int
) : Lambda<Unit>(2), Function2<p, Int, Unit> {

    override fun invoke(composer: p, flags: Int) {
        ComposeHelpers.PromoCodeGreyBanner(
            promoCode,
            description,
            onTermsApplyClick,
            onCopyCodeClick,
            composer,
            UiUtils.updateChangedFlags(changed or 1)
        )
    }

}
