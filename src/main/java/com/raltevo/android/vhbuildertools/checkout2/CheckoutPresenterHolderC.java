/*
 * Serves as a CheckoutPresenterListenerD for the order confirmation fragment passed in, kept
 * unchanged in a final field.
 */
package com.raltevo.android.vhbuildertools.checkout2;

import com.raltevo.android.vhbuildertools.checkoutlisteners.CheckoutPresenterListenerD;

public final class CheckoutPresenterHolderC implements CheckoutPresenterListenerD {
    public final CheckoutOrderConfirmationFragment presenter;

    public CheckoutPresenterHolderC(CheckoutOrderConfirmationFragment checkoutOrderConfirmationFragment) {
        this.presenter = checkoutOrderConfirmationFragment;
    }
}
