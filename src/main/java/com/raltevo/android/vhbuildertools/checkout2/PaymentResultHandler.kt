/*
 * Acts on a wrapped Boolean from the delivery step. True passes false to
 * PaymentCardFragment.updateState for the content view and navigates to CHECKOUT_PAYMENT. False
 * finishes the base activity. Null content does nothing.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.navigation.BundleKey
import com.raltevo.android.vhbuildertools.navigation.NavigationHelper
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment

class PaymentResultHandler(
    private val fragment: CheckoutDeliveryFragment
) : Function1<ResultWrapper<Boolean?>, Unit> {
    override fun invoke(p1: ResultWrapper<Boolean?>) {
        val proceed = p1.getContent()
        proceed?.also { b ->
            val deliveryFragment = fragment
            if (b) {
                PaymentCardFragment.updateState(deliveryFragment.getContentView(), false)
                // Navigation is skipped when there is no base activity or it has no navigator, but
                // the card state above has already been updated.
                deliveryFragment.getBaseActivity()?.also { activity ->
                    activity.getNavigator()?.also { navigator ->
                        NavigationHelper.navigateTo(navigator, BundleKey.CHECKOUT_PAYMENT)
                    }
                }
            } else deliveryFragment.getBaseActivity()?.finish()
        }
    }

}
