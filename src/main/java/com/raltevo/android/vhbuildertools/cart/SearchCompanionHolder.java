package com.raltevo.android.vhbuildertools.cart;

public final class SearchCompanionHolder {

    /**
     * The shared instance is an AddressStore, built once with a null argument.
     */
    public static final AddressStore companion = new AddressStore(null);
}
