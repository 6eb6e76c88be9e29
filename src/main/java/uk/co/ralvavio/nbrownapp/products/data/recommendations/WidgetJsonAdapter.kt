/*
 * Converts Widget values to and from JSON objects with seven string keys, using one String adapter
 * taken from the Moshi instance passed in. Reading stores each value in a local as keys arrive, in
 * any order, and builds the Widget after the closing brace. Writing emits all seven keys in a
 * fixed order.
 */
package uk.co.ralvavio.nbrownapp.products.data.recommendations

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi

class WidgetJsonAdapter(moshi: Moshi) : JsonAdapter<Widget>() {
    /**
     * The position of each name is the index selectName returns, so this order must match the when
     * branches in fromJson (0 is heading, 6 is rid). Changing one without the other puts values
     * into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "subHeading", "id", "name", "description", "type", "rid")

    /**
     * Although it is named for heading, this adapter reads and writes all seven fields, because
     * every one is a String.
     */
    private val headingAdapter = moshi.adapter<String>(String::class.java, emptySet(), "heading")

    /**
     * Nothing here rejects a missing key or a JSON null, so any absent field stays null and is
     * passed on as null. A repeated key overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): Widget {
        reader.beginObject()
        var heading: String? = null
        var subHeading: String? = null
        var id: String? = null
        var name: String? = null
        var description: String? = null
        var type: String? = null
        var rid: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> heading = headingAdapter.fromJson(reader)
                1 -> subHeading = headingAdapter.fromJson(reader)
                2 -> id = headingAdapter.fromJson(reader)
                3 -> name = headingAdapter.fromJson(reader)
                4 -> description = headingAdapter.fromJson(reader)
                5 -> type = headingAdapter.fromJson(reader)
                6 -> rid = headingAdapter.fromJson(reader)
                -1 -> {
                    // A name not in options gives -1. The name must be skipped before its value so
                    // that the reader lands on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Widget(
            heading,
            subHeading,
            id,
            name,
            description,
            type,
            rid
        )
    }

    override fun toJson(writer: JsonWriter, value: Widget?) {
        // Only a non-null widget can be written; null input throws instead of producing JSON null.
        val value_ = value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("heading")
        headingAdapter.toJson(writer, value_.heading)
        writer.name("subHeading")
        headingAdapter.toJson(writer, value_.subHeading)
        writer.name("id")
        headingAdapter.toJson(writer, value_.id)
        writer.name("name")
        headingAdapter.toJson(writer, value_.name)
        writer.name("description")
        headingAdapter.toJson(writer, value_.description)
        writer.name("type")
        headingAdapter.toJson(writer, value_.type)
        writer.name("rid")
        headingAdapter.toJson(writer, value_.rid)
        writer.endObject()
    }

    /**
     * The capacity of 28 is the exact length of the text: 21 characters before the type name, 6
     * for Widget and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(28) { append("GeneratedJsonAdapter(").append("Widget").append(')') }
}
