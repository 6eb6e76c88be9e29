package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.feedback.SnackbarMessage
import kotlin.jvm.functions.Function1

/**
 * Listener that forwards a SnackbarMessage event value, wrapped again, to the
 * shared view model's snackbar when present.
 */
class ResultForwarder(
    private val fragment: CheckoutDeliveryFragment
) : Function1<ResultWrapper<*>, Unit> {
    override fun invoke(wrapped: ResultWrapper<*>) {
        // Non-null messages are rewrapped in a fresh ResultWrapper before posting; null values are
        // skipped.
        val money = wrapped.value as SnackbarMessage?
        if (money != null) {
            fragment.sharedViewModel.snackbar.k(ResultWrapper(money))
        }
    }
}
