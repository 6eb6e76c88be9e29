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
     * The signed-in customer's contact details kept on the device: the e-mail address the sign-in's
     * ID token carries (its "email" claim). Null when no one is signed in or the state holds no ID
     * token. Guess: the app stores no other copy of the address; the loyalty page's e-mails quote it.
     */
    public static CustomerContact getAddress(android.content.Context context) {
        net.openid.appauth.IdToken idToken =
                com.raltevo.android.vhbuildertools.auth.AuthStateFactory.get(context).current().getParsedIdToken();
        if (idToken == null) {
            return null;
        }
        Object email = idToken.additionalClaims.get("email");
        return new CustomerContact(email instanceof String ? (String) email : null);
    }

    /**
     * Same as {@link #saveAccount}; the login flow calls it with nulls to clear the stored account before a new sign-in.
     */
    public static void start(android.content.Context context, String accountRef, String accessToken,
                             Long expiresIn, String refreshToken) {
        saveAccount(context, accountRef, accessToken, expiresIn, refreshToken);
    }

    /** The signed-in customer's stored account reference, or null ({@link AddressStore#getStoredAddress}). */
    public static String getUserId(android.content.Context context) {
        return AddressStore.getStoredAddress(context);
    }
}
