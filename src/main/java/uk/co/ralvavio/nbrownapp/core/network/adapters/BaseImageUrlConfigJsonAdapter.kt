/*
 * Reads and writes BaseImageUrlConfig as a JSON object with the single key "imageServerBase".
 * fromJson walks the object's names. If that key appears more than once, the last non-null value
 * wins, and every other name and value is skipped. It then builds the config, or fails if the key
 * never appeared. toJson writes only that key, so reading and then writing keeps just this field.
 */
package uk.co.ralvavio.nbrownapp.core.network.adapters

import com.raltevo.android.vhbuildertools.rp.JsonAdapter
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.Moshi
import com.raltevo.android.vhbuildertools.sp.Util
import com.raltevo.android.vhbuildertools.util.StringFormatter

class BaseImageUrlConfigJsonAdapter(moshi: Moshi) : JsonAdapter<BaseImageUrlConfig>() {
    /**
     * selectName returns index 0 of these options for "imageServerBase", and the when below
     * depends on that position.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("imageServerBase")
    private val nullableStringAdapter: JsonAdapter<String> =
        StringFormatter.adapter(moshi, String::class.java, "baseImageUrl", "adapter(...)")

    override fun fromJson(reader: JsonReader): BaseImageUrlConfig {
        reader.beginObject()
        var baseImageUrl: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null fails here, inside the loop, rather than being kept as
                // null.
                0 -> baseImageUrl = nullableStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "baseImageUrl",
                    "imageServerBase",
                    reader
                )

                -1 -> {
                    // Unknown names give -1. The name and its whole value are both skipped so the
                    // reader lines up on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared is reported here, separately from an explicit null.
        return BaseImageUrlConfig(
            baseImageUrl
                ?: throw Util.missingProperty("baseImageUrl", "imageServerBase", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: BaseImageUrlConfig?) {
        // A null config is rejected rather than written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imageServerBase")
        nullableStringAdapter.toJson(writer, value.baseImageUrl)
        writer.endObject()
    }

    override fun toString(): String =
        StringFormatter.format(40, "GeneratedJsonAdapter(BaseImageUrlConfig)", "toString(...)")
}
