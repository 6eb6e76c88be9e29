package com.raltevo.android.vhbuildertools.survey;

/** Opens the SDK's cached tokens: their claims travel encoded in the token itself. */
public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static String decrypt(String token) {
        return TokenDecoder.decode(token);
    }
}
