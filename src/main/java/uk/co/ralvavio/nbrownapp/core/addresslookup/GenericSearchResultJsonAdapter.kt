/*
 * Converts GenericSearchResult to and from a JSON object with the keys "Id", "Text", "Description"
 * and "Type". fromJson collects each recognised key into a local and skips any other key. After
 * the closing brace it requires all four to have been seen, so a null value or an absent key each
 * raise an error. toJson writes the four keys in that fixed order, and one string adapter from the
 * Moshi instance handles every field.
 */
package uk.co.ralvavio.nbrownapp.core.addresslookup

import com.raltevo.android.vhbuildertools.internal.Util
import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.text.StringFormatter

class GenericSearchResultJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GenericSearchResult>() {

    /**
     * The index order here, 0 for "Id" through 3 for "Type", is what fromJson's branches match on,
     * so the two must be changed together.
     */
    private val options =
        JsonReader.Options.of(
            "Id",
            "Text",
            "Description",
            "Type",
        )

    private val stringAdapter =
        StringFormatter.adapter(
            moshi,
            String::class.java,
            "id",
            "adapter(...)",
        )

    override fun fromJson(reader: JsonReader): GenericSearchResult {
        var id: String? = null
        var text: String? = null
        var description: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null, as in "Id": null, is rejected at once rather than being left
                    // for the missing-property check.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "Id",
                        reader,
                    )
                }

                1 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "text",
                        "Text",
                        reader,
                    )
                }

                2 -> {
                    description =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description",
                            "Description",
                            reader,
                        )
                }

                3 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type",
                        "Type",
                        reader,
                    )
                }

                -1 -> {
                    // Unknown keys such as "Highlight" are skipped, name first and then value, so
                    // extra fields do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"Id":"a","Text":"b","Type":"c"} reaches here with description still null and
        // fails on "Description".
        return GenericSearchResult(
            id = id ?: throw Util.missingProperty("id", "Id", reader),
            text = text ?: throw Util.missingProperty("text", "Text", reader),
            description =
                description ?: throw Util.missingProperty(
                    "description",
                    "Description",
                    reader,
                ),
            type = type ?: throw Util.missingProperty("type", "Type", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GenericSearchResult?,
    ) {
        // Null is refused; wrap this adapter with nullSafe() to write JSON null.
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("Id")
        stringAdapter.toJson(writer, value.id)
        writer.name("Text")
        stringAdapter.toJson(writer, value.text)
        writer.name("Description")
        stringAdapter.toJson(writer, value.description)
        writer.name("Type")
        stringAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String =
        StringFormatter.format(41, "GeneratedJsonAdapter(GenericSearchResult)", "toString(...)")
}
