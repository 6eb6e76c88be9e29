/*
 * Moshi adapter that converts OnboardingItem to and from a JSON object with four required string
 * keys. fromJson matches each key against a prepared option list and stores the value in a
 * nullable local. After the object closes, it builds the item, throwing if any key was missing.
 * toJson writes the four fields in fixed order and rejects a null item.
 */
package uk.co.ralvavio.nbrownapp.onboarding.feature

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshiinternal.Util

class OnboardingItemJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingItem>() {
    /**
     * The order here defines the indices returned by selectName, so 0 is title and 3 is pageType.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "text", "imagePath",
            "pageType")

    /**
     * One String adapter serves all four fields, and the "title" argument is only the field name
     * it was requested for.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "title")

    /**
     * A key that appears twice keeps its last value. An explicit JSON null throws unexpectedNull
     * at once, while an absent key throws missingProperty only after the whole object is read.
     */
    override fun fromJson(reader: JsonReader): OnboardingItem {
        var title: String? = null
        var text: String? = null
        var imagePath: String? = null
        var pageType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                2 -> imagePath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imagePath", "imagePath", reader)
                3 -> pageType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pageType", "pageType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must run before the item is built so the reader leaves the object fully
        // consumed.
        reader.endObject()

        // For example, {"title":"A","text":"B","imagePath":"C"} passes the loop but throws here
        // for pageType.
        return OnboardingItem(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                text = text ?: throw Util.missingProperty("text", "text", reader),
                imagePath = imagePath ?: throw Util.missingProperty("imagePath", "imagePath",
                        reader),
                pageType = pageType ?: throw Util.missingProperty("pageType", "pageType", reader)
        )
    }

    /**
     * Non-null values are required; wrapping the adapter with nullSafe makes it write JSON null
     * instead of throwing.
     */
    override fun toJson(writer: JsonWriter, value: OnboardingItem?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("imagePath")
        stringAdapter.toJson(writer, value.imagePath)
        writer.name("pageType")
        stringAdapter.toJson(writer, value.pageType)
        writer.endObject()
    }

    /**
     * 36 is the exact length of "GeneratedJsonAdapter(OnboardingItem)", so the builder never has
     * to resize.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("OnboardingItem").append(')')
    }
}
