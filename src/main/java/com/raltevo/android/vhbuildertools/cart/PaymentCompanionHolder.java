package com.raltevo.android.vhbuildertools.cart;

public final class PaymentCompanionHolder {

    /**
     * The shared instance is an ActivityUtils, built once with a null argument.
     */
    public static final ActivityUtils companion = new ActivityUtils(null);
}
