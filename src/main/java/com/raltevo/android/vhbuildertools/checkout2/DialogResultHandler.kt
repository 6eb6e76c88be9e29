package com.raltevo.android.vhbuildertools.checkout2

import android.view.LayoutInflater
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.host.HostActivity
import com.raltevo.android.vhbuildertools.viewbinding.DialogBinding
import kotlin.jvm.functions.Function1

/**
 * Listener that, once a flag event carries a value, clears the loading state
 * and opens the payment sheet from the fragment's context.
 */
class DialogResultHandler(
    private val fragment: CheckoutPaymentFragment
) : Function1<ResultWrapper<*>, Unit> {
    override fun invoke(wrapped: ResultWrapper<*>) {
        // Any non-null value opens the sheet, true or false alike; a null value is ignored, and a
        // non-Boolean value makes the cast throw.
        val shown = wrapped.value as Boolean?
        if (shown != null) {
            // A detached fragment has no context, so nothing happens; the context must be a
            // HostActivity or the cast throws.
            fragment.context?.let { ctx ->
                fragment.viewModel.loadingState.l(ResultWrapper(false))
                fragment.paymentOptionHelper.showSheet(
                    DialogBinding.inflate(LayoutInflater.from(ctx)),
                    ctx as HostActivity,
                    fragment.dialogLauncher,
                    PaymentDialogCallback(fragment)
                )
            }
        }
    }
}
