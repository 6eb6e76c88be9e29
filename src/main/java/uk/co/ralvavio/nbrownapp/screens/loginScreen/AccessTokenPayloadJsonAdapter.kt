/*
 * Reads and writes AccessTokenPayload JSON by matching the keys "scope" and "ralvavioClaim" and
 * passing each value to an adapter obtained from moshi. When reading, it throws if either key
 * holds null or is absent. Keys it does not know are skipped. Writing needs a non-null value and
 * always emits both keys in the same order.
 */
package uk.co.ralvavio.nbrownapp.screens.loginScreen

import com.raltevo.android.vhbuildertools.rp.JsonAdapter
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.Moshi
import com.raltevo.android.vhbuildertools.sp.Util

class AccessTokenPayloadJsonAdapter(moshi: Moshi) : JsonAdapter<AccessTokenPayload>() {
    /**
     * selectName returns the index in this list: 0 for "scope", 1 for "ralvavioClaim", and -1 for
     * any other key.
     */
    val options = JsonReader.Options.of("scope", "ralvavioClaim")

    val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "scope")

    val claimAdapter = moshi.adapter<RalvaVioClaim>(RalvaVioClaim::class.java, emptySet(), "claim")

    override fun fromJson(reader: JsonReader): AccessTokenPayload {
        var scope: String? = null
        var claim: RalvaVioClaim? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the later value replaces the earlier one.
                0 -> scope = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scope", "scope", reader)
                1 -> claim = claimAdapter.fromJson(reader) ?: throw Util.unexpectedNull("claim", "ralvavioClaim", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are only detected here, after the whole object has been read.
        return AccessTokenPayload(
            scope = scope ?: throw Util.missingProperty("scope", "scope", reader),
            claim = claim ?: throw Util.missingProperty("claim", "ralvavioClaim", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AccessTokenPayload?) {
        if (value_ == null) {
            // This adapter does not accept null; a nullable value has to go through nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scope")
        stringAdapter.toJson(writer, value_.scope)
        writer.name("ralvavioClaim")
        claimAdapter.toJson(writer, value_.claim)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("AccessTokenPayload").append(')')
    }
}
