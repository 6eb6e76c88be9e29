package com.raltevo.android.vhbuildertools.bag

import com.raltevo.android.vhbuildertools.cart.BagError
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper

/** Shows a failed checkout's message once, as the page shows bag errors. */
class CheckoutErrorObserver(private val fragment: BagFragment) : (ResultWrapper<String>) -> Unit {
    override fun invoke(event: ResultWrapper<String>) {
        val message = event.getContentIfNotHandled() ?: return
        fragment.updateError(BagError.GENERAL_ERROR.code, message)
    }
}
