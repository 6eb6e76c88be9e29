/*
 * Reacts to promo code results while the fragment's F() check passes. It reports added codes to
 * analytics, clears the promo loading state, shows the returned terms on success, and then hands
 * the outcome to onItemAdded. A null result does nothing.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.analytics3.PromotionCodeInteractionEvent
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.injection.StringResources
import com.raltevo.android.vhbuildertools.promoaction.DeliveryMethod
import com.raltevo.android.vhbuildertools.promotion.PromoResult

class PromoCodeResultHandler(private val fragment: BagFragment) : Function1<ResultWrapper<Any>, Unit> {
    override fun invoke(result: ResultWrapper<Any>) {
        val promoResult = result.getContentIfNotHandled() as PromoResult?
        promoResult?.let {
            if (fragment.F()) {
                val isCodeAdded = it.action == DeliveryMethod.ADD.value
                val feedback = it.shippingInfo
                if (isCodeAdded) {
                    // The analytics event gets an empty message when there is no shipping info or
                    // description.
                    val feedBackMessage = feedback?.description ?: ""
                    fragment.analyticsService.trackEvent(PromotionCodeInteractionEvent(feedBackMessage, it.codeType, true))
                }

                // Loading is cleared before the terms dialog is shown, for both success and
                // failure.
                fragment.viewModel.promoLoadingEvent.k(ResultWrapper(false))
                if (it.success == true && feedback != null) {
                    feedback.description?.let { terms ->
                        fragment.termsDialog.show(
                            fragment.requireContext(),
                            terms,
                            fragment.u().getString(StringResources.promo_code_t_and_c_title)
                        )
                    }
                }
                // Called on both success and failure, with a null title and description when
                // shippingInfo is absent.
                fragment.onItemAdded(feedback?.title, it.action, feedback?.description)
            }
        }
    }

}
