/*
 * Converts a JSON object with the keys "name", "type" and "values" to and from
 * SearchProductsResponse.FilterGroup. fromJson walks the object once, matching each key against
 * options by index and ignoring unknown keys. It reads both strings through nameAdapter and the
 * list through filtersAdapter, and builds the group after the loop only if all three keys were
 * present. toJson writes the same three keys back, taking "type" from the internalType property.
 */
package uk.co.ralvavio.nbrownapp.products.data.search

import com.raltevo.android.vhbuildertools.SizeColourState.HashUtils
import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.internal.Util
import com.raltevo.android.vhbuildertools.text.StringFormatter
import com.squareup.moshi.Types

class SearchProductsResponse_FilterGroupJsonAdapter(moshi: Moshi) : JsonAdapter<SearchProductsResponse.FilterGroup>() {
    /**
     * selectName returns positions in this list, and the when branches test them, so reordering
     * these names needs matching changes to the branches.
     */
    val options: JsonReader.Options = JsonReader.Options.of("name", "type", "values")
    val nameAdapter: JsonAdapter<String> = StringFormatter.adapter(moshi, String::class.java, "name", "adapter(...)")
    /**
     * Adapter for the "values" array, requested from moshi as List<Filter>, so each element is
     * decoded by whatever adapter moshi resolves for Filter.
     */
    val filtersAdapter: JsonAdapter<List<SearchProductsResponse.Filter>> = HashUtils.adapter(moshi, Types.newParameterizedType(List::class.java, SearchProductsResponse.Filter::class.java), "filters", "adapter(...)")

    override fun fromJson(reader: JsonReader): SearchProductsResponse.FilterGroup {
        var name: String? = null
        var type: String? = null
        var filters: List<SearchProductsResponse.Filter>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unmatched key: its name and whole value are skipped, so the reader moves on
                    // to the next pair.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    name = this.nameAdapter.fromJson(reader)
                    // A key present with JSON null fails here at once, while an absent key is only
                    // caught after endObject.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                1 -> {
                    type = this.nameAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("internalType", "type", reader)
                    }
                }
                2 -> {
                    // If a key appears twice, the later value replaces the earlier one, since each
                    // branch only reassigns its local.
                    filters = this.filtersAdapter.fromJson(reader)
                    if (filters == null) {
                        throw Util.unexpectedNull("filters", "values", reader)
                    }
                }
            }
        }
        reader.endObject()
        // Checks run in field order, so the first absent key is the one reported; for example,
        // {"type":"x","values":[]} throws the missing-property error for name.
        if (name == null) {
            throw Util.missingProperty("name", "name", reader)
        } else if (type == null) {
            throw Util.missingProperty("internalType", "type", reader)
        } else if (filters != null) {
            return SearchProductsResponse.FilterGroup(name, type, filters)
        } else {
            throw Util.missingProperty("filters", "values", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchProductsResponse.FilterGroup?) {
        // Null is refused rather than written as JSON null, so callers with nullable groups need
        // the null-safe wrapper that the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        this.nameAdapter.toJson(writer, value_.name)
        writer.name("type")
        // The internalType property goes out under the JSON key "type", mirroring how fromJson
        // reads it.
        this.nameAdapter.toJson(writer, value_.internalType)
        writer.name("values")
        this.filtersAdapter.toJson(writer, value_.filters)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormatter.format(56, "GeneratedJsonAdapter(SearchProductsResponse.FilterGroup)", "toString(...)")
    }
}
