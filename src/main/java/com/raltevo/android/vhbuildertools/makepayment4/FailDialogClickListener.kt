/*
 * Dialog button handler shared by three fragment types, picked by index: 0 for
 * PaymentMethodFragment, 1 for CheckoutDeliveryFragment, and any other value for
 * CheckoutPaymentFragment. In every branch a non-null callback replaces the default action
 * entirely; only with no callback does the listener recover from the stored ApiFailObject in that
 * fragment's own way. owner is typed as PaymentCardFragment and is cast to the branch's type, so
 * the index has to match the owner's real class or the cast throws ClassCastException.
 */
package com.raltevo.android.vhbuildertools.makepayment4

import android.content.DialogInterface
import com.raltevo.android.vhbuildertools.checkout.InitStep
import com.raltevo.android.vhbuildertools.checkout2.CheckoutDeliveryFragment
import com.raltevo.android.vhbuildertools.checkout2.CheckoutPaymentFragment
import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.payment2.PaymentCardFragment

class FailDialogClickListener(
    val callback: (() -> Unit)?,
    val owner: PaymentCardFragment,
    val failObject: ApiFailObject,
    val index: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (index) {
            0 -> {
                val fragment = owner as PaymentMethodFragment
                if (callback != null) {
                    callback.invoke()
                } else {
                    // The payment method screen's default recovery hands both of its view models
                    // and the failure to handleFailure.
                    fragment.handleFailure(fragment.paymentViewModel(), fragment.sharedViewModel(), failObject)
                }
            }

            1 -> {
                val fragment = owner as CheckoutDeliveryFragment
                if (callback != null) {
                    callback.invoke()
                } else {
                    // Retry the checkout step that failed
                    when (failObject.step()) {
                        // step() is compared with InitStep ordinals, so a step matching none of
                        // the three cases makes the click do nothing. Each matching case first
                        // sets the delivery shared view model loading and then resubmits
                        // failObject.payload() through the matching delivery view model call.
                        InitStep.SC_DELIVERY_ADDRESS.ordinal -> {
                            PaymentCardFragment.setLoading(fragment.deliverySharedViewModel(), true)
                            fragment.deliveryViewModel().submitDeliveryAddress(failObject.payload())
                        }

                        InitStep.SC_SELECT_DELIVERY.ordinal -> {
                            PaymentCardFragment.setLoading(fragment.deliverySharedViewModel(), true)
                            fragment.deliveryViewModel().selectDelivery(failObject.payload())
                        }

                        InitStep.SC_SELECT_CLICK_COLLECT.ordinal -> {
                            PaymentCardFragment.setLoading(fragment.deliverySharedViewModel(), true)
                            fragment.deliveryViewModel().selectClickAndCollect(failObject.payload())
                        }
                    }
                }
            }

            else -> {
                val fragment = owner as CheckoutPaymentFragment
                if (callback != null) {
                    callback.invoke()
                } else {
                    // The checkout payment screen's default recovery passes its own payment and
                    // shared view models with the failure to handleCheckoutFailure.
                    fragment.handleCheckoutFailure(
                        fragment.checkoutPaymentViewModel(),
                        fragment.checkoutSharedViewModel(),
                        failObject
                    )
                }
            }
        }
    }
}
