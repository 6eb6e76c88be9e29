/*
 * Acts on a wrapped Boolean. Only non-null true content runs delivery validation and then calls
 * basketVisibility.k with a wrapped false, in that order. False or null content is ignored.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

class BasketVisibilityLambda(private val fragment: CheckoutDeliveryFragment) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        val isVisible = (result as ResultWrapper<*>).getContent() as Boolean?
        if (isVisible != null) {
            if (isVisible) {
                fragment.validateDeliverySelection()
                fragment.activityViewModel.basketVisibility.k(ResultWrapper(false))
            }
        }
    }
}
