package com.raltevo.android.vhbuildertools.survey;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Reads the claims of a token: the base64url-encoded JSON in its middle segment (a JWT), or the whole
 * token when it has no segments.
 */
public final class TokenDecoder {
    private TokenDecoder() {
    }

    public static String decode(String token) {
        if (token == null) {
            return null;
        }
        String[] parts = token.split("\\.");
        String payload = parts.length >= 2 ? parts[1] : parts[0];
        byte[] bytes = Base64.decode(payload, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
