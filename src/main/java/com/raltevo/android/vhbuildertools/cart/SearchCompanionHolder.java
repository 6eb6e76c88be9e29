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
}
