/*
 * On a non-null Boolean event, clears the loading state and gives the fragment's event dispatcher
 * a freshly inflated dialog binding. It also passes the host activity, the current payment method
 * state and a web view launcher. Only whether the value is null matters, not whether it is true.
 */
package com.raltevo.android.vhbuildertools.makepayment4

import android.view.LayoutInflater
import com.raltevo.android.vhbuildertools.feedback.ResultWrapper
import com.raltevo.android.vhbuildertools.host.HostActivity
import com.raltevo.android.vhbuildertools.viewbinding.DialogBinding

class InfoBoxInflater(
    private val paymentMethodFragment: PaymentMethodFragment
) : Function1<ResultWrapper<Boolean?>, Unit> {

    override fun invoke(event: ResultWrapper<Boolean?>) {
        if (event.value == null) return
        val context = paymentMethodFragment.context ?: return
        paymentMethodFragment.viewModel.loadingState.l(ResultWrapper(false))

        // The fragment's context must be a HostActivity, or the cast below throws.
        val binding = DialogBinding.inflate(LayoutInflater.from(context))
        paymentMethodFragment.eventDispatcher.show(
            binding,
            context as HostActivity,
            paymentMethodFragment.paymentMethodState,
            UrlWebViewLauncher(
                paymentMethodFragment
            )
        )
    }
}
