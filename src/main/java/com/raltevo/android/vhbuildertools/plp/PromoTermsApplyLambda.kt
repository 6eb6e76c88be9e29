/*
 * On click, hands the banner's terms string to the terms callback, reading it from promoBannerData
 * only when invoked.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.promo.PromoBannerData

class PromoTermsApplyLambda(
    private val onPromoTermsApplyClick: (String) -> Unit,
    private val promoBannerData: PromoBannerData
) : Function0<Unit> {
    override fun invoke() {
        onPromoTermsApplyClick(promoBannerData.terms)
    }
}
