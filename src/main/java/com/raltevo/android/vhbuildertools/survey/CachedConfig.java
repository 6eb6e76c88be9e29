/*
 * Config record with a config URL, property id, creation time and ttl, built either from an
 * encrypted JSON string or from explicit values. The first constructor argument is passed to
 * AuthBaseInfo in both cases.
 */
package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

public final class CachedConfig extends AuthBaseInfo {
    public long propertyId;
    public String configUrl;
    public long createTime;
    public long ttl;

    public CachedConfig(String raw) {
        super(raw);
        try {
            // Each field is set only when its key exists and is not JSON null, so a missing key
            // leaves 0 or null; a failure in decrypting or parsing is logged and keeps whatever
            // fields were already set.
            JSONObject obj = new JSONObject(CryptoUtils.decrypt(raw));
            if (obj.has("getConfigUrl") && !obj.isNull("getConfigUrl")) {
                configUrl = obj.getString("getConfigUrl");
            }
            if (obj.has("createTime") && !obj.isNull("createTime")) {
                createTime = obj.getLong("createTime");
            }
            if (obj.has("ttl") && !obj.isNull("ttl")) {
                ttl = obj.getLong("ttl");
            }
            if (obj.has("propertyId") && !obj.isNull("propertyId")) {
                propertyId = obj.getLong("propertyId");
            }
        } catch (Exception e) {
            Logger2.logError(e.getMessage());
        }
    }

    public CachedConfig(String publicKey,
                        String configUrl,
                        long propertyId,
                        long createTime,
                        long ttl) {
        super(publicKey);
        this.configUrl = configUrl;
        this.propertyId = propertyId;
        this.createTime = createTime;
        this.ttl = ttl;
    }
}
