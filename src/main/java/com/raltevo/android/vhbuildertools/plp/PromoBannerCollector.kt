/*
 * Fetches promo banners and picks the first one flagged showInPlp. It maps that banner's offer
 * title, code and terms into a PromoBannerUi, then passes the result, or null, to e on the
 * receiver.
 */
package com.raltevo.android.vhbuildertools.plp

import com.raltevo.android.vhbuildertools.ct.k
import com.raltevo.android.vhbuildertools.promo.PromoBannerUi
import com.raltevo.android.vhbuildertools.network3.ErrorResult
import com.raltevo.android.vhbuildertools.network3.Success
import uk.co.ralvavio.nbrownapp.core.act.PromoBanner
import uk.co.ralvavio.nbrownapp.core.act.PromoRepositoryImpl

/**
 * Fetches the promo banner data from the repository.
 */
internal suspend fun k<PromoBannerUi?>.promoBannerCollector(
    viewModel: PlpViewModel,
) {
    val res = (viewModel.actRepo as PromoRepositoryImpl).fetchPromoBanners(false)
    // A failed fetch is treated like an empty list, so an ErrorResult also ends in a null banner.
    val promoBanners: List<PromoBanner> = when (res) {
        is ErrorResult -> emptyList()
        is Success -> res.value
    }
    val promoBannerUi = promoBanners
        .filter { it.showInPlp }
        .firstOrNull()
        ?.let {
            PromoBannerUi(
                title = it.offerTitle,
                code = it.offerCode,
                terms = it.offerTerms,
            )
        }
    // Emit the promo banner UI model
    e(promoBannerUi)
}
