/*
 * Maps a JSON object with "name", "count", "url" and "selected" to SearchProductsResponse.Filter
 * and back. fromJson reads keys in any order into nullable locals and rejects a present key
 * holding JSON null at once. Once the object closes, the first of the four keys still absent
 * raises a missing-property error; otherwise the Filter is built. toJson writes all four keys in a
 * fixed order, with nameAdapter serving both string keys.
 */
package uk.co.ralvavio.nbrownapp.products.data.search

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.internal.Util
import com.raltevo.android.vhbuildertools.text.StringFormatter

class SearchProductsResponse_FilterJsonAdapter(moshi: Moshi) : JsonAdapter<SearchProductsResponse.Filter>() {
    /**
     * Positions drive the branches in fromJson: 0 is name, 1 is count, 2 is url and 3 is selected.
     */
    val options: JsonReader.Options = JsonReader.Options.of("name", "count", "url", "selected")
    val nameAdapter: JsonAdapter<String> = StringFormatter.adapter(moshi, String::class.java, "name", "adapter(...)")
    /**
     * The JSON key "count" carries the numProducts property, and error calls pass both names so
     * messages show each.
     */
    val numProductsAdapter: JsonAdapter<Int> = StringFormatter.adapter(moshi, Int::class.java, "numProducts", "adapter(...)")
    val isSelectedAdapter: JsonAdapter<Boolean> = StringFormatter.adapter(moshi, Boolean::class.java, "isSelected", "adapter(...)")

    override fun fromJson(reader: JsonReader): SearchProductsResponse.Filter {
        var name: String? = null
        var numProducts: Int? = null
        var url: String? = null
        var selected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unrecognised keys are consumed whole, including nested arrays or objects, so
                    // extra fields in the response do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated key overwrites the earlier value, because each branch only
                    // reassigns its local.
                    name = this.nameAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    numProducts = this.numProductsAdapter.fromJson(reader)
                    if (numProducts == null) {
                        throw Util.unexpectedNull("numProducts", "count", reader)
                    }
                }
                2 -> {
                    // url reuses nameAdapter because it is also a plain non-null string.
                    url = this.nameAdapter.fromJson(reader)
                    if (url == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
                3 -> {
                    // isSelectedAdapter is typed Boolean, and a JSON null here still throws rather
                    // than defaulting to false.
                    selected = this.isSelectedAdapter.fromJson(reader)
                    if (selected == null) {
                        throw Util.unexpectedNull("isSelected", "selected", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Absent keys are reported in the order name, count, url, selected; for example, an object
        // with only "url" and "selected" fails on name.
        return if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        } else if (numProducts == null) {
            throw Util.missingProperty("numProducts", "count", reader)
        } else if (url == null) {
            throw Util.missingProperty("url", "url", reader)
        } else if (selected != null) {
            SearchProductsResponse.Filter(name, numProducts, url, selected)
        } else {
            throw Util.missingProperty("isSelected", "selected", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchProductsResponse.Filter?) {
        // Writing null throws instead of emitting JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nameAdapter.toJson(writer, value_.name)
        writer.name("count")
        // numProducts is boxed before being handed to the adapter, which takes its value as an
        // object.
        this.numProductsAdapter.toJson(writer, Integer.valueOf(value_.numProducts))
        writer.name("url")
        this.nameAdapter.toJson(writer, value_.url)
        writer.name("selected")
        this.isSelectedAdapter.toJson(writer, value_.isSelected)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormatter.format(51, "GeneratedJsonAdapter(SearchProductsResponse.Filter)", "toString(...)")
    }
}
