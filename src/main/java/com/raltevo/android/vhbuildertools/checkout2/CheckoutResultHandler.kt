/*
 * Runs when a delivery request result arrives, acting only if the wrapper holds a value and the
 * fragment is attached. It marks the delivery update as finished and refreshes the order price. If
 * the view model holds eligible cart promotion details, it shows the section progress and the
 * promotion message, then registers a GlobalLayoutListener on the section title.
 */
package com.raltevo.android.vhbuildertools.checkout2

import android.view.View
import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class CheckoutResultHandler(
    private val fragment: CheckoutPaymentFragment
) : Function1<ResultWrapper<DeliveryRequest>, Unit> {

    override fun invoke(wrapper: ResultWrapper<DeliveryRequest>) {
        wrapper.value?.let {
            // Binding and view model work happen only while the fragment is added, so a late
            // result after detachment does nothing.
            if (fragment.isAdded) {
                fragment.viewModel.deliveryUpdateState.postValue(ResultWrapper(false))
                fragment.updateOrderPrice()

                val originalPromotionDetails = fragment.viewModel.promotionDetails
                    .value
                    ?.eligibleCartPromotionDetails

                val promotionDetails = originalPromotionDetails

                if (promotionDetails != null) {
                    fragment.binding.sectionBinding.sectionProgress.visibility = View.VISIBLE
                    fragment.binding.sectionBinding.sectionTitle.text = promotionDetails.message
                    fragment.binding.sectionBinding.sectionTitle.viewTreeObserver.addOnGlobalLayoutListener(
                        GlobalLayoutListener(
                            fragment)
                        )
                }
            }
        }
    }

}
