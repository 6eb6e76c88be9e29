/*
 * Forwards a one-shot loading flag to the checkout view model's loading LiveData; a wrapper whose
 * content was already handled yields null and changes nothing.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import kotlin.jvm.internal.Lambda

class PaymentResultObserver(
    private val fragment: CheckoutPaymentFragment
) : Lambda<Unit>(1), Function1<ResultWrapper<Boolean>, Unit> {

    override fun invoke(result: ResultWrapper<Boolean>) {
        val loading = result.getContentIfNotHandled()
        if (loading != null) {
            fragment.getCheckoutViewModel().loading.value = loading
        }
    }
}
