package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.checkout.CheckoutAction
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import kotlin.jvm.functions.Function1

/**
 * Listener that passes a CheckoutAction event value to the fragment's
 * handleApiFailure dispatcher when present.
 */
class ScreenStateHandler(
    private val fragment: CheckoutPaymentFragment
) : Function1<ResultWrapper<*>, Unit> {
    override fun invoke(wrapped: ResultWrapper<*>) {
        // Only non-null CheckoutAction values reach handleApiFailure; a value of another type
        // makes the cast throw ClassCastException.
        val action = wrapped.value as CheckoutAction?
        if (action != null) {
            fragment.handleApiFailure(action)
        }
    }
}
