/*
 * Picks out promo banner rows, the items whose viewType is 5, for removal in insertPromoBanner.
 */
package com.raltevo.android.vhbuildertools.plp2

internal object PromoBannerPredicate : Function1<PlpProductViewModel, Boolean> {
    override fun invoke(item: PlpProductViewModel): Boolean {
        return item.viewType == 5
    }
}
