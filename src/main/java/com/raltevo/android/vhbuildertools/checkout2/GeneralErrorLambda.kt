/*
 * When invoked, reports the general bag error code through the payment fragment's
 * postGeneralError.
 */
package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.cart.BagError

class GeneralErrorLambda(
    private val fragment: CheckoutPaymentFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.postGeneralError(BagError.GENERAL_ERROR.code)
    }
}
