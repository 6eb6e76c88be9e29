/*
 * Serves as a CheckoutTimeListener pairing a payment fragment with a CheckoutAction; both are
 * fixed at construction in final fields.
 */
package com.raltevo.android.vhbuildertools.checkout2;

import com.raltevo.android.vhbuildertools.checkout.CheckoutAction;
import com.raltevo.android.vhbuildertools.checkoutlisteners.CheckoutTimeListener;

public final class CheckoutPresenterHolderD implements CheckoutTimeListener {
    public final CheckoutPaymentFragment presenter;
    /**
     * Named a time source but typed as CheckoutAction, stored as given.
     */
    public final CheckoutAction timeSource;

    public CheckoutPresenterHolderD(CheckoutPaymentFragment checkoutPaymentFragment, CheckoutAction checkoutAction) {
        this.presenter = checkoutPaymentFragment;
        this.timeSource = checkoutAction;
    }
}
