package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.promotion.PromoAction
import com.raltevo.android.vhbuildertools.promotion.PromoDetailsResult
import com.raltevo.android.vhbuildertools.promotion.PromoResult

/**
 * Shows a promo code's looked-up details ([BagViewModel.promoDescriptionLiveData], which
 * PromoDetailsCallback posts) as the answer to the code's request ([BagViewModel.promoResult], drawn by
 * [PromoCodeResultHandler]): the promo row shows the code with its description, and the terms open
 * when the details were asked for to be shown.
 * GUESSED: the tree has no observer of these details; this one hands them to the promo answer's
 * observer, with "show the details" as its success flag (on which that observer opens the terms).
 */
class PromoDescriptionObserver(private val fragment: BagFragment) : (ResultWrapper<PromoDetailsResult>) -> Unit {
    override fun invoke(result: ResultWrapper<PromoDetailsResult>) {
        val details = result.getContentIfNotHandled() ?: return
        fragment.viewModel.promoResult.value = ResultWrapper(
            PromoResult(details.shippingInfo, details.showPromoDescription, PromoAction.ADD.value, details.claimCode)
        )
    }
}
