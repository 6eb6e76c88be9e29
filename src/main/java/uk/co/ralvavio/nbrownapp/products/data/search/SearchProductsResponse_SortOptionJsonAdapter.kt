/*
 * Converts SearchProductsResponse.SortOption to and from JSON objects with the keys name, url and
 * selected. Reading fills three nullable locals as keys arrive in any order and skips unknown
 * keys. It builds the option only after the object closes, so a missing or null key fails with a
 * descriptive exception. Writing emits all three keys in a fixed order and rejects a null option.
 */
package uk.co.ralvavio.nbrownapp.products.data.search

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshiinternal.Util

class SearchProductsResponse_SortOptionJsonAdapter(moshi: Moshi) : JsonAdapter<SearchProductsResponse.SortOption>() {
    /**
     * The key order fixes the indexes selectName returns (0 name, 1 url, 2 selected), so
     * reordering these keys breaks the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "selected")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The Kotlin property is isSelected while the JSON key is selected, which is why the error
     * calls pass both names.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSelected")

    override fun fromJson(reader: JsonReader): SearchProductsResponse.SortOption {
        var name: String? = null
        var url: String? = null
        var isSelected: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                2 -> isSelected = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "selected", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each let unwraps one field. A key that never appeared leaves its local null, and
        // missingProperty then names the first such field, checked in the order name, url,
        // selected.
        return name?.let { nameValue ->
            url?.let { urlValue ->
                isSelected?.let { isSelectedValue ->
                    SearchProductsResponse.SortOption(
                        nameValue,
                        urlValue,
                        isSelectedValue,
                    )
                } ?: throw Util.missingProperty("isSelected", "selected", reader)
            } ?: throw Util.missingProperty("url", "url", reader)
        }
            ?: throw Util.missingProperty("name", "name", reader)
    }

    override fun toJson(writer: JsonWriter, value: SearchProductsResponse.SortOption?) {
        if (value == null) {
            // This adapter handles non-null values only, and a null option fails here before
            // anything is written.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.name("selected")
        booleanAdapter.toJson(writer, value.isSelected)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(55) { append("GeneratedJsonAdapter(SearchProductsResponse.SortOption)") }
    }
}
