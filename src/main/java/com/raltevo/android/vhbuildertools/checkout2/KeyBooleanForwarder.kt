package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import kotlin.jvm.functions.Function1

/**
 * Listener that forwards a boolean event value to the shared view model's
 * loading state when present.
 */
class KeyBooleanForwarder(
    private val fragment: CheckoutDeliveryFragment
) : Function1<ResultWrapper<*>, Unit> {
    override fun invoke(wrapped: ResultWrapper<*>) {
        // Null values are skipped; a value that is not a Boolean makes the cast throw
        // ClassCastException.
        val money = wrapped.value as Boolean?
        if (money != null) {
            fragment.sharedViewModel.isLoading.k(money)
        }
    }
}
