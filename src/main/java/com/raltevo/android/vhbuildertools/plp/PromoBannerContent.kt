/*
 * Keeps the data, callbacks and flags of one PromoBanner call so the banner can be composed again
 * with nothing but a Composer.
 */
package com.raltevo.android.vhbuildertools.plp

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.Unit
import kotlin.jvm.functions.Function2
import com.raltevo.android.vhbuildertools.promo.PromoBannerData
import com.raltevo.android.vhbuildertools.screens.PromoBanner

// Re-runs PromoBanner with the arguments and flags of its first call.
internal class PromoBannerContent(
    private val promoBannerData: PromoBannerData,
    private val onPromoTermsApplyClick: (url: String) -> Unit,
    private val onPromoCopyCodeClick: (promoCode: String) -> Unit,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Arguments are passed by position in PromoBanner's order. The incoming flag is replaced by
     * the stored changed with 1 ORed in, so a stored 4 becomes 5.
     */
    override fun invoke(composer: Composer, ignoredChanged: Int) =
        PromoBanner(
            promoBannerData,
            onPromoTermsApplyClick,
            onPromoCopyCodeClick,
            composer,
            updateChangedFlags(changed or 1)
        )
}
