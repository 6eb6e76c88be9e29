package com.raltevo.android.vhbuildertools.checkout2

import com.raltevo.android.vhbuildertools.feedback.ApiFailObject
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import kotlin.jvm.functions.Function1

/**
 * Listener that shows the fragment's error dialog for a failure event when present.
 */
class ResultEventHandler(
    private val fragment: CheckoutDeliveryFragment
) : Function1<ResultWrapper<*>, Unit> {
    override fun invoke(wrapped: ResultWrapper<*>) {
        // Every non-null failure shows the error dialog with no event filtering; a null value is
        // ignored.
        val fail = wrapped.value as ApiFailObject?
        if (fail != null) {
            fragment.showErrorDialog(fail, null)
        }
    }
}
