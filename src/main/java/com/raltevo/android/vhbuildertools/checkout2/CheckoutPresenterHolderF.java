/*
 * Serves as a CheckoutPresenterListenerB holding the delivery fragment it was built with, kept in
 * a final field.
 */
package com.raltevo.android.vhbuildertools.checkout2;

import com.raltevo.android.vhbuildertools.checkoutlisteners.CheckoutPresenterListenerB;

public final class CheckoutPresenterHolderF implements CheckoutPresenterListenerB {
    public final CheckoutDeliveryFragment presenter;

    public CheckoutPresenterHolderF(CheckoutDeliveryFragment checkoutDeliveryFragment) {
        this.presenter = checkoutDeliveryFragment;
    }
}
