/*
 * Converts between a JSON object and ConfigurationModel, and both the baseURL and cmsConfigUrlBase
 * strings are required. fromJson matches each name against a fixed options list and keeps each
 * matched string in a local variable. It builds the model only after the object is closed, failing
 * there if a field never appeared. toJson writes both fields back under the same names.
 */
package uk.co.ralvavio.nbrownapp.core.network.objects

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshiutil.Util

internal class ConfigurationModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ConfigurationModel>() {

    /**
     * The position of each name gives its selectName index: baseURL is 0 and cmsConfigUrlBase is
     * 1. If these names are reordered, the when branches below must change to match.
     */
    private val options = JsonReader.Options.of("baseURL", "cmsConfigUrlBase")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "baseURL",
    )

    override fun fromJson(reader: JsonReader): ConfigurationModel {
        var baseURL: String? = null
        var cmsConfigUrlBase: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key with a null value fails here at once; an absent key is only caught
                // after the loop.
                0 -> baseURL = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("baseURL", "baseURL", reader)
                1 -> cmsConfigUrlBase = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cmsConfigUrlBase", "cmsConfigUrlBase", reader)
                else -> {
                    // An unknown key is skipped together with its value, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"baseURL":"x"} closes normally, and then this throws the missing-property
        // error for cmsConfigUrlBase.
        return ConfigurationModel(
            baseURL = baseURL ?: throw Util.missingProperty("baseURL", "baseURL", reader),
            cmsConfigUrlBase = cmsConfigUrlBase ?: throw Util.missingProperty(
                "cmsConfigUrlBase",
                "cmsConfigUrlBase",
                reader,
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ConfigurationModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("baseURL")
        stringAdapter.toJson(writer, value_.baseURL)
        writer.name("cmsConfigUrlBase")
        stringAdapter.toJson(writer, value_.cmsConfigUrlBase)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ConfigurationModel)"
}
