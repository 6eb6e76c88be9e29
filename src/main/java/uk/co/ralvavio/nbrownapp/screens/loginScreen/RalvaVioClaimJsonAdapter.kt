/*
 * Converts a RalvaVioClaim to and from a JSON object whose single key is
 * "customerReferenceAccountId", while the Kotlin property is named customerAccountId. fromJson
 * reads that key through the shared string adapter, skips every other key, and throws if the key
 * is absent or null. toJson writes the property back under the same key. Both directions spell out
 * the JSON name, so renaming it means changing the options table and the writer together.
 */
package uk.co.ralvavio.nbrownapp.screens.loginScreen

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi JsonAdapter for RalvaVioClaim.
 */
class RalvaVioClaimJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RalvaVioClaim>() {

    /**
     * selectName matches names against this table: it returns 0 for "customerReferenceAccountId"
     * and -1 for any other name.
     */
    private val options = JsonReader.Options.of(
        "customerReferenceAccountId"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "customerAccountId")


    override fun fromJson(reader: JsonReader): RalvaVioClaim {
        var customerAccountId: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here instead of being stored as null.
                    customerAccountId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "customerAccountId", "customerReferenceAccountId", reader
                        )
                }
                -1 -> {
                    // unknown name, skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // This is reached when the object lacks the key; for example {"other":1} skips "other" and
        // arrives here still null.
        if (customerAccountId == null) {
            throw Util.missingProperty(
                "customerAccountId", "customerReferenceAccountId", reader
            )
        }

        return RalvaVioClaim(customerAccountId)
    }

    override fun toJson(writer: JsonWriter, value: RalvaVioClaim?) {
        if (value == null) {
            // Null values are rejected because the adapter itself only handles non-null claims.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("customerReferenceAccountId")
        stringAdapter.toJson(writer, value.customerAccountId)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RalvaVioClaim)"
}
