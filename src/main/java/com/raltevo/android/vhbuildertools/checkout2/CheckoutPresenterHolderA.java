/*
 * Serves as a CcAddressCallback holding the delivery fragment it was built with, kept in a final
 * field.
 */
package com.raltevo.android.vhbuildertools.checkout2;

import com.raltevo.android.vhbuildertools.checkoutlisteners.CcAddressCallback;

public final class CheckoutPresenterHolderA implements CcAddressCallback {
    public final CheckoutDeliveryFragment presenter;

    public CheckoutPresenterHolderA(CheckoutDeliveryFragment checkoutDeliveryFragment) {
        this.presenter = checkoutDeliveryFragment;
    }
}
