/*
 * Auth info holding a token plus a property id and an auth URL. The id and URL are either given
 * directly or read from the decoded token's JSON. Equality and hashing use only the token.
 */
package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

public final class PropertyAuthInfo extends AuthBaseInfo {
    public final String authUrl;
    public final long propertyId;

    public PropertyAuthInfo(String token, long propertyId, String authUrl) {
        super(token);
        this.propertyId = propertyId;
        this.authUrl = authUrl;
    }

    /**
     * Missing or JSON-null keys keep the defaults 0 and null. An exception while decoding or
     * parsing keeps whatever was read before it. For example, a token decoding to
     * {"propertyId":42} gives propertyId 42 and a null authUrl.
     */
    public PropertyAuthInfo(String token) {
        super(token);
        long propertyId = 0;
        String authUrl = null;
        try {
            JSONObject json = new JSONObject(TokenDecoder.decode(token));
            if (json.has("propertyId") && !json.isNull("propertyId")) {
                propertyId = json.getLong("propertyId");
            }
            if (json.has("authUrl") && !json.isNull("authUrl")) {
                authUrl = json.getString("authUrl");
            }
        } catch (Exception e) {
            // Undecodable token: keep the defaults.
        }
        this.propertyId = propertyId;
        this.authUrl = authUrl;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances with the same token are equal even if propertyId or authUrl differ, and
        // two null tokens count as equal.
        boolean equals = true;
        if (this == obj) {
            return true;
        }
        if (obj == null || PropertyAuthInfo.class != obj.getClass() || !(obj instanceof PropertyAuthInfo)) {
            return false;
        }
        String token = this.token;
        String otherToken = ((PropertyAuthInfo) obj).token;
        if (token != null) {
            equals = token.equals(otherToken);
        } else if (otherToken != null) {
            equals = false;
        }
        return equals;
    }

    @Override
    public final int hashCode() {
        String token = this.token;
        // The hash matches equals: the token's hash, or 0 for a null token.
        return token != null ? token.hashCode() : 0;
    }
}
