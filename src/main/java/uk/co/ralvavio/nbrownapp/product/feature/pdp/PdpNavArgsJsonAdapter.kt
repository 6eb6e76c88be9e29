/*
 * Converts PdpNavArgs to and from a JSON object that holds one required "sku" string. fromJson
 * walks the object's fields, matches each name to an index in options and skips any other key,
 * then builds the class. toJson writes the single field back.
 */
package uk.co.ralvavio.nbrownapp.product.feature.pdp

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshiinternal.Util

internal class PdpNavArgsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PdpNavArgs>() {
    /**
     * Index 0 in selectName below refers to this "sku" entry, and unknown names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sku")

    private val skuAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "sku",
        )

    override fun fromJson(reader: JsonReader): PdpNavArgs {
        var sku: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for sku is rejected here rather than stored.
                    sku =
                        skuAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("sku", "sku", reader)
                }

                -1 -> {
                    // Unrecognised keys are consumed along with their values so the reader stays
                    // in step; for example, {"sku":"A1","x":{}} yields sku A1.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // If no "sku" key appeared, sku is still null and missingProperty is thrown.
        return PdpNavArgs(
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: PdpNavArgs?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        skuAdapter.toJson(writer, value.sku)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(PdpNavArgs)") }
}
