/*
 * Takes a ResultWrapper, claims its content through getContentIfNotHandled, and only when that
 * yields a CheckoutResult passes it on, in a new ResultWrapper, to the checkout view model's
 * paymentResult.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.feedback.CheckoutResult
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import kotlin.jvm.internal.Lambda

/** Forwards an unhandled checkout result to the fragment's checkout view model. */
class CheckoutResultObserver(@JvmField val fragment: CheckoutPaymentFragment) :
    Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        val result = (p1 as ResultWrapper<*>).getContentIfNotHandled() as CheckoutResult?
        if (result != null) {
            fragment.getCheckoutViewModel().paymentResult.k(ResultWrapper(result))
        }
    }
}
