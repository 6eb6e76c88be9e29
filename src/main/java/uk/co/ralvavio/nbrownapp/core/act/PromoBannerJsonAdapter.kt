/*
 * Reads and writes a PromoBanner as one JSON object, handing each field's value to an adapter that
 * Moshi supplies for its type. fromJson walks the object key by key, matches each key against
 * options and stores the value in a local nullable variable. After the loop it checks that every
 * required field was seen, then builds the banner. toJson writes the same keys back in a fixed
 * order, and the JSON key "text" maps to the offerTitle property in both directions.
 */
package uk.co.ralvavio.nbrownapp.core.act

import com.raltevo.android.vhbuildertools.rp.JsonAdapter
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.Moshi
import com.raltevo.android.vhbuildertools.sp.Util.missingProperty
import com.raltevo.android.vhbuildertools.sp.Util.unexpectedNull
import com.squareup.moshi.Types
import java.time.LocalDateTime

class PromoBannerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PromoBanner>() {
    /**
     * The order of these names sets the indexes used in fromJson's when branches, so inserting or
     * reordering a name shifts every branch after it; for example, "startDate" is index 3 and
     * "categories" is index 9.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "offerTerms",
        "text",
        "offerCode",
        "startDate",
        "endDate",
        "altText",
        "showInBag",
        "showInPlp",
        "priority",
        "categories",
        "visibilityOptions",
    )

    /**
     * Shared by all five string fields: offerTerms, text, offerCode, altText and priority.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "offerTerms")

    private val localDateTimeAdapter: JsonAdapter<LocalDateTime> =
        moshi.adapter(LocalDateTime::class.java, emptySet(), "startDate")

    /**
     * Looked up by the primitive boolean class and reused for both showInBag and showInPlp.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "showInBag")

    /**
     * Built as a parameterized List<String> type, so the lookup knows the element type and not
     * just the raw List.
     */
    private val categoryListAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "category"
    )

    private val visibilityOptionsAdapter: JsonAdapter<PromoBanner.VisibilityOptions> =
        moshi.adapter(PromoBanner.VisibilityOptions::class.java, emptySet(), "visibilityOptions")

    /**
     * Each recognised key overwrites its local variable, so a repeated key keeps its last value. A
     * JSON null for any field except categories throws at once through unexpectedNull, which names
     * both the property and the JSON key. A key that never appears throws through missingProperty
     * only after the whole object has been read. For example, {"text": null} fails inside the
     * loop, while an object without "text" fails at the final check.
     */
    override fun fromJson(reader: JsonReader): PromoBanner {
        var offerTerms: String? = null
        var offerTitle: String? = null
        var offerCode: String? = null
        var startDate: LocalDateTime? = null
        var endDate: LocalDateTime? = null
        var altText: String? = null
        var showInBag: Boolean? = null
        var showInPlp: Boolean? = null
        // Kept as a string; it is not parsed into a number here.
        var priority: String? = null
        var categories: List<String>? = null
        var visibilityOptions: PromoBanner.VisibilityOptions? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> offerTerms = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("offerTerms", "offerTerms", reader)
                1 -> offerTitle = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("offerTitle", "text", reader)
                2 -> offerCode = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("offerCode", "offerCode", reader)
                3 -> startDate = localDateTimeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("startDate", "startDate", reader)
                4 -> endDate = localDateTimeAdapter.fromJson(reader)
                    ?: throw unexpectedNull("endDate", "endDate", reader)
                5 -> altText = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("altText", "altText", reader)
                6 -> showInBag = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("showInBag", "showInBag", reader)
                7 -> showInPlp = booleanAdapter.fromJson(reader)
                    ?: throw unexpectedNull("showInPlp", "showInPlp", reader)
                8 -> priority = stringAdapter.fromJson(reader)
                    ?: throw unexpectedNull("priority", "priority", reader)
                // This is the only field with no null check: an explicit null and an absent
                // "categories" key both leave category null in the result.
                9 -> categories = categoryListAdapter.fromJson(reader)
                10 -> visibilityOptions = visibilityOptionsAdapter.fromJson(reader)
                    ?: throw unexpectedNull(
                        "visibilityOptions",
                        "visibilityOptions",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the unmatched key, and skipValue then drops its whole value,
                    // including any nested object or array, so reading resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace, so the reader sits past this object for whatever reads next.
        reader.endObject()
        // Required values are checked in this argument order, so when several are missing, the
        // first one listed here is the one reported.
        return PromoBanner(
            offerTerms = offerTerms ?: throw missingProperty("offerTerms", "offerTerms", reader),
            offerTitle = offerTitle ?: throw missingProperty("offerTitle", "text", reader),
            offerCode = offerCode ?: throw missingProperty("offerCode", "offerCode", reader),
            startDate = startDate ?: throw missingProperty("startDate", "startDate", reader),
            endDate = endDate ?: throw missingProperty("endDate", "endDate", reader),
            altText = altText ?: throw missingProperty("altText", "altText", reader),
            showInBag = showInBag ?: throw missingProperty("showInBag", "showInBag", reader),
            showInPlp = showInPlp ?: throw missingProperty("showInPlp", "showInPlp", reader),
            priority = priority ?: throw missingProperty("priority", "priority", reader),
            category = categories,
            visibilityOptions = visibilityOptions ?: throw missingProperty(
                "visibilityOptions",
                "visibilityOptions",
                reader
            ),
        )
    }

    /**
     * A null banner is refused rather than written as JSON null; to write null, callers must wrap
     * this adapter with nullSafe, as the message says.
     */
    override fun toJson(writer: JsonWriter, value_: PromoBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("offerTerms")
        stringAdapter.toJson(writer, value_.offerTerms)
        writer.name("text")
        stringAdapter.toJson(writer, value_.offerTitle)
        writer.name("offerCode")
        stringAdapter.toJson(writer, value_.offerCode)
        writer.name("startDate")
        localDateTimeAdapter.toJson(writer, value_.startDate)
        writer.name("endDate")
        localDateTimeAdapter.toJson(writer, value_.endDate)
        writer.name("altText")
        stringAdapter.toJson(writer, value_.altText)
        writer.name("showInBag")
        booleanAdapter.toJson(writer, value_.showInBag)
        writer.name("showInPlp")
        booleanAdapter.toJson(writer, value_.showInPlp)
        writer.name("priority")
        stringAdapter.toJson(writer, value_.priority)
        // Written even when category is null, with the value passed to categoryListAdapter as it
        // is.
        writer.name("categories")
        categoryListAdapter.toJson(writer, value_.category)
        writer.name("visibilityOptions")
        visibilityOptionsAdapter.toJson(writer, value_.visibilityOptions)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PromoBanner)"
}
