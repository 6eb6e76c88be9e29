package com.raltevo.android.vhbuildertools.bag

import java.math.BigDecimal

/**
 * Shows the bag total the view model's price summary holds; null shows the not-available text. A promo answer
 * (taken or refused) posts the total, so the new list's promo row is drawn again from the bag's applied code and the
 * promo's looked-up description, its loading state off.
 */
class PriceSummaryObserver(private val fragment: BagFragment) : (BigDecimal?) -> Unit {
    override fun invoke(total: BigDecimal?) {
        fragment.updateTotalPrice(total)
        val code = fragment.cartRepository.appliedPromo.value?.code
        (fragment.binding.bagItemsList.adapter as? BagAdapter)?.updatePromoCode(code, code, fragment.viewModel.promoDescription.value)
    }
}
