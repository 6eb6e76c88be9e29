package com.raltevo.android.vhbuildertools.cart;

public final class SearchCompanionHolder {

    /**
     * The shared instance is an AddressStore, built once with a null argument.
     */
    public static final AddressStore companion = new AddressStore(null);

    /** Stores the signed-in customer's account reference and tokens ({@link AddressStore#clearAddresses}). */
    public static void saveAccount(android.content.Context context, String accountRef, String accessToken,
                                   Long expiresIn, String refreshToken) {
        companion.clearAddresses(context, accountRef, accessToken, expiresIn, refreshToken);
    }

    /**
     * Same as {@link #saveAccount}; the login flow calls it with nulls to clear the stored account before a new sign-in.
     */
    public static void start(android.content.Context context, String accountRef, String accessToken,
                             Long expiresIn, String refreshToken) {
        saveAccount(context, accountRef, accessToken, expiresIn, refreshToken);
    }
}
