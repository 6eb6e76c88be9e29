package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import kotlin.jvm.functions.Function1

/**
 * Listener that forwards a boolean event value to the shared view model's
 * loading state when present.
 */
class BooleanForwarder(
    private val fragment: CheckoutOrderConfirmationFragment
) : Function1<ResultWrapper<*>, Unit> {
    override fun invoke(wrapped: ResultWrapper<*>) {
        // Only a non-null Boolean reaches isLoading; any other value type makes the cast throw.
        val money = wrapped.value as Boolean?
        if (money != null) {
            fragment.sharedViewModel.isLoading.k(money)
        }
    }
}
