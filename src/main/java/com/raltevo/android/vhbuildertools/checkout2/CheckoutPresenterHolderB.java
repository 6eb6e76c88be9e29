/*
 * Holds one delivery fragment, set once at construction in a final field.
 */
package com.raltevo.android.vhbuildertools.checkout2;

public final class CheckoutPresenterHolderB {
    public final CheckoutDeliveryFragment presenter;

    public CheckoutPresenterHolderB(CheckoutDeliveryFragment checkoutDeliveryFragment) {
        this.presenter = checkoutDeliveryFragment;
    }
}
