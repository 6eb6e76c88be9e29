/*
 * Serves as a CheckoutPresenterListenerC holding the delivery fragment it was built with, kept in
 * a final field.
 */
package com.raltevo.android.vhbuildertools.checkout2;

import com.raltevo.android.vhbuildertools.checkoutlisteners.CheckoutPresenterListenerC;

public final class CheckoutPresenterHolderE implements CheckoutPresenterListenerC {
    public final CheckoutDeliveryFragment presenter;

    public CheckoutPresenterHolderE(CheckoutDeliveryFragment checkoutDeliveryFragment) {
        this.presenter = checkoutDeliveryFragment;
    }
}
