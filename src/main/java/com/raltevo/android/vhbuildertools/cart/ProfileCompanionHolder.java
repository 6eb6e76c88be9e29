package com.raltevo.android.vhbuildertools.cart;

public final class ProfileCompanionHolder {

    /**
     * The shared instance is a DateFormatter, built once with a null argument.
     */
    public static final DateFormatter companion = new DateFormatter(null);
}
