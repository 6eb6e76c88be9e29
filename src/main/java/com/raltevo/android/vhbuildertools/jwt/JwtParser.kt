package com.raltevo.android.vhbuildertools.jwt

import com.raltevo.android.vhbuildertools.encoding.Base64Decoder
import org.json.JSONException
import org.json.JSONObject

/** Reads a JWT's claims (its middle segment, Base64 JSON); the signature is not checked. */
object JwtParser {
    /** The claim [name] of [token] as text, or null when the token or the claim is missing or unreadable. */
    @JvmStatic
    fun getClaim(token: String, name: String): String? {
        val segment = token.split('.').getOrNull(1) ?: return null
        val json = Base64Decoder.decode(segment)?.asString(Charsets.UTF_8) ?: return null
        return try {
            JSONObject(json).opt(name)?.takeIf { it != JSONObject.NULL }?.toString()
        } catch (e: JSONException) {
            null
        }
    }
}
