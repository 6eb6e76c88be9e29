/*
 * Builds a pair of key and presigned URL from a JSON object and compares such pairs by value. The
 * constructor copies each field only when the JSON holds it and it is not null; otherwise the
 * field stays null. Any exception is logged rather than thrown, so the result can be partly
 * filled. equals and hashCode both treat null fields as values, so two uploads with both fields
 * null are equal.
 */
package com.raltevo.android.vhbuildertools.survey;

import org.json.JSONObject;

public final class PresignedUpload {
    public String key;
    public String presignedUrl;

    public PresignedUpload(JSONObject jSONObject) {
        try {
            if (jSONObject.has("key") && !jSONObject.isNull("key")) {
                this.key = jSONObject.getString("key");
            }
            if (jSONObject.has("presignedUrl") && !jSONObject.isNull("presignedUrl")) {
                this.presignedUrl = jSONObject.getString("presignedUrl");
            }
        } catch (Exception e) {
            Logger.error(e.getMessage());
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || PresignedUpload.class != obj.getClass()) {
            return false;
        }
        PresignedUpload presignedUpload = (PresignedUpload) obj;
        String str = presignedUpload.key;
        String str2 = this.key;
        if (str2 != null) {
            if (!str2.equals(str)) {
                return false;
            }
        } else if (str != null) {
            return false;
        }
        String str3 = presignedUpload.presignedUrl;
        String str4 = this.presignedUrl;
        return str4 != null ? str4.equals(str3) : str3 == null;
    }

    public final int hashCode() {
        String str = this.key;
        // Example: key "a" (hash 97) with a null URL gives 97 * 31 + 0 = 3007.
        int iHashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.presignedUrl;
        return iHashCode + (str2 != null ? str2.hashCode() : 0);
    }
}
