/*
 * Converts AnonymousUserAccessToken to and from JSON under the token endpoint's snake_case keys
 * and the app's "created" key, so a stored token reads back with its creation time. fromJson
 * collects each known key's value into a nullable local and skips unknown keys, then chooses a
 * constructor; toJson writes all five keys in the same order as options.
 */
package uk.co.ralvavio.nbrownapp.core.network.anonymoustoken

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshiinternal.Util

/** Moshi's generated adapter for [AnonymousUserAccessToken]. */
class AnonymousUserAccessTokenJsonAdapter(moshi: Moshi) : JsonAdapter<AnonymousUserAccessToken>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("refresh_token", "token_type", "access_token", "expires_in", "created")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "refreshToken")

    /**
     * The boxed Int type is used so that a null expires_in reads as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, setOf(), "expiresIn")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, setOf(), "createdAt")

    override fun fromJson(reader: JsonReader): AnonymousUserAccessToken {
        var refreshToken: String? = null
        var tokenType: String? = null
        var accessToken: String? = null
        var expiresIn: Int? = null
        // Null here marks "created" as absent, which decides the constructor at the end.
        var createdAt: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> refreshToken = nullableStringAdapter.fromJson(reader)
                1 -> tokenType = nullableStringAdapter.fromJson(reader)
                2 -> accessToken = nullableStringAdapter.fromJson(reader)
                3 -> expiresIn = nullableIntAdapter.fromJson(reader)
                // An explicit null is rejected; a missing "created" keeps the default of 0.
                4 -> createdAt = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("createdAt", "created", reader)
                -1 -> {
                    // The name that did not match is still unread, so it is skipped before its
                    // value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A fresh endpoint response has no "created", so the token gets createdAt 0; the field is
        // a var so the app can set it afterwards.
        return if (createdAt == null) {
            AnonymousUserAccessToken(refreshToken, tokenType, accessToken, expiresIn)
        } else {
            AnonymousUserAccessToken(refreshToken, tokenType, accessToken, expiresIn, createdAt)
        }
    }

    override fun toJson(writer: JsonWriter, value: AnonymousUserAccessToken?) {
        if (value == null) {
            // Refuses a null token; wrap the adapter in nullSafe() to write one.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refresh_token")
        nullableStringAdapter.toJson(writer, value.refreshToken)
        writer.name("token_type")
        nullableStringAdapter.toJson(writer, value.tokenType)
        writer.name("access_token")
        nullableStringAdapter.toJson(writer, value.accessToken)
        writer.name("expires_in")
        nullableIntAdapter.toJson(writer, value.expiresIn)
        writer.name("created")
        // Written with the other fields so the stored JSON keeps the creation time for the next
        // read.
        longAdapter.toJson(writer, value.createdAt)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AnonymousUserAccessToken)"
}
