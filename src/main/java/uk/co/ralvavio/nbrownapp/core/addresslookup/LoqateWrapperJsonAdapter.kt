/*
 * Converts LoqateWrapper<T> to and from a JSON object holding one "Items" array, handing the array
 * to a list adapter built for T. The type argument arrives at runtime in the types array, and the
 * list type is assembled from it.
 */
package uk.co.ralvavio.nbrownapp.core.addresslookup

import com.raltevo.android.vhbuildertools.adapters.AdapterLookup
import com.raltevo.android.vhbuildertools.internal.Util
import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.text.StringFormatter
import com.squareup.moshi.Types
import java.lang.reflect.Type

class LoqateWrapperJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>
) : JsonAdapter<LoqateWrapper<T>>() {

    /**
     * This init block comes before listAdapter, so the size check runs first. An empty array
     * therefore fails here with a clear message instead of at types[0].
     */
    init {
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
        }
    }

    private val options = JsonReader.Options.of("Items")
    /**
     * Example: when types holds GenericSearchResult, this requests an adapter for
     * List<GenericSearchResult>.
     */
    private val listAdapter = AdapterLookup.adapter<List<T>>(
        moshi,
        Types.newParameterizedType(List::class.java, types[0]),
        "items",
        "adapter(...)"
    )

    override fun fromJson(reader: JsonReader): LoqateWrapper<T> {
        var items: List<T>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array gives an empty list and passes. A JSON null fails here, and an
                // absent "Items" key fails at the check after the loop.
                0 -> items = listAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "Items", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoqateWrapper(
            items = items ?: throw Util.missingProperty("items", "Items", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoqateWrapper<T>?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("Items")
        listAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String =
        StringFormatter.format(35, "GeneratedJsonAdapter(LoqateWrapper)", "toString(...)")
}
