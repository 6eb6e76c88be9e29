/*
 * On click, passes the banner's promoCode to the copy-code callback, reading it from
 * promoBannerData only when invoked.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.promo.PromoBannerData

class PromoCopyCodeLambda(
    private val onPromoCopyCodeClick: (String) -> Unit,
    private val promoBannerData: PromoBannerData
) : Function0<Unit> {
    override fun invoke() {
        onPromoCopyCodeClick(promoBannerData.promoCode)
    }
}
