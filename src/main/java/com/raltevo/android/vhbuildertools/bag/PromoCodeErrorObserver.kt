package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

/**
 * Shows a refused promo code's message once, under the code field of the list's promo row ([BagAdapter.updatePromoCode]
 * with the refused code as typed and no code claimed).
 */
class PromoCodeErrorObserver(private val fragment: BagFragment) : (ResultWrapper<PromoCodeErrorEvent>) -> Unit {
    override fun invoke(event: ResultWrapper<PromoCodeErrorEvent>) {
        val error = event.getContentIfNotHandled() ?: return
        (fragment.binding.bagItemsList.adapter as? BagAdapter)?.updatePromoCode(error.request.promoCode, null, null, error.message)
    }
}
