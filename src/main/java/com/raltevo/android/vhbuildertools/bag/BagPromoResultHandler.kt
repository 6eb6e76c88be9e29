/*
 * Turns a result holding a delivery request into a promotion result for the bag fragment. When the
 * fragment is ready, it clears the pending promo and posts PromotionData carrying the request's
 * address id and postcode, with the first two fields null.
 */
package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.address5.DeliveryRequest
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.promotion.PromotionData

class BagPromoResultHandler(private val fragment: BagFragment) : Function1<ResultWrapper<*>, Unit> {
    override fun invoke(it: ResultWrapper<*>) {
        // A null value returns early; a non-null value of another type makes the cast throw.
        val addressResult = it.get() as DeliveryRequest? ?: return
        with(fragment) {
            if (isFragmentReady()) {
                viewModel.pendingPromo.value = null

                viewModel.promoResult.postValue(
                    ResultWrapper(
                        PromotionData(
                            null,
                            null,
                            addressResult.addressId,
                            addressResult.postcode
                        )
                    )
                )
            }
        }
    }
}
