/*
 * Observes a Boolean for a PaymentViewModel and passes an INIT_CREDIT_WRAPPER ResultWrapper to
 * that model's checkoutEvents.k. It then passes itself to creditWrapperState.i.
 */
package com.raltevo.android.vhbuildertools.checkout;

import com.raltevo.android.vhbuildertools.feedback.ResultWrapper;
import com.raltevo.android.vhbuildertools.g6.g0;

public final class CreditWrapperObserver implements g0 {
    public final PaymentViewModel viewModel;

    public CreditWrapperObserver(PaymentViewModel paymentViewModel) {
        this.viewModel = paymentViewModel;
    }

    @Override
    public final void d(Object o) {
        // Null values are skipped, while true and false both trigger the event; a non-null value
        // that is not a Boolean throws ClassCastException at this cast.
        if ((Boolean) o != null) {
            int i = PaymentViewModel.CLASS_INIT;
            PaymentViewModel paymentViewModel = this.viewModel;
            paymentViewModel.checkoutEvents.k(new ResultWrapper(CheckoutAction.INIT_CREDIT_WRAPPER));
            paymentViewModel.creditWrapperState.i(this);
        }
    }
}
