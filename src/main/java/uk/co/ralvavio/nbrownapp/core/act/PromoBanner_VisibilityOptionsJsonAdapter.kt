/*
 * Reads and writes PromoBanner.VisibilityOptions as a JSON object with a required "android" flag
 * and a required "customTargets" map from names to flags. fromJson accepts the two keys in any
 * order and skips unknown ones, and it builds the object only once both have been seen. toJson
 * always writes "android" first and then "customTargets".
 */
package uk.co.ralvavio.nbrownapp.core.act

import com.raltevo.android.vhbuildertools.rp.JsonAdapter
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.Moshi
import com.raltevo.android.vhbuildertools.sp.Util.missingProperty
import com.raltevo.android.vhbuildertools.sp.Util.unexpectedNull
import com.squareup.moshi.Types

class PromoBanner_VisibilityOptionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromoBanner.VisibilityOptions>() {
    /**
     * Index 0 is "android" and index 1 is "customTargets"; fromJson's when branches rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("android", "customTargets")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "android")

    /**
     * The map's value type uses the boxed Boolean class because a parameterized type cannot take a
     * primitive argument, unlike booleanAdapter, which uses the primitive class.
     */
    private val customTargetsAdapter: JsonAdapter<Map<String, Boolean>> = moshi.adapter(
        Types.newParameterizedType(Map::class.java, String::class.java, Boolean::class.javaObjectType),
        emptySet(),
        "customTargets"
    )

    /**
     * A JSON null for either key throws at once, while a missing key throws only after the object
     * ends. An empty object {} therefore fails on "android", which is checked first. A repeated
     * key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): PromoBanner.VisibilityOptions {
        var android: Boolean? = null
        var customTargets: Map<String, Boolean>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> android = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("android", "android", reader)
                1 -> customTargets = customTargetsAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "customTargets",
                        "customTargets",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Drops the unknown key and its entire value so the loop continues at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PromoBanner.VisibilityOptions(
            android = android ?: throw missingProperty("android", "android", reader),
            customTargets = customTargets ?: throw missingProperty(
                "customTargets",
                "customTargets",
                reader
            ),
        )
    }

    /**
     * Refuses null instead of writing JSON null; wrap the adapter with nullSafe to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: PromoBanner.VisibilityOptions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android")
        booleanAdapter.toJson(writer, value_.android)
        writer.name("customTargets")
        customTargetsAdapter.toJson(writer, value_.customTargets)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PromoBanner.VisibilityOptions)"
}
