/*
 * Converts WishlistResponse to and from JSON through Moshi. fromJson matches each key against
 * options, passes its value to the adapter for that field's type, and builds the response only
 * after endObject. toJson writes the four fields back in a fixed order. Entries are handed to
 * whichever adapter the Moshi instance supplies for WishlistResponse.Item.
 */
package uk.co.ralvavio.nbrownapp.wishlist.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class WishlistResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WishlistResponse>() {

    /**
     * The order matters because selectName returns the index in this list: 0 is code, 1 message, 2
     * wishlistId and 3 wishlistEntries, and the when branches in fromJson rely on it.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("code", "message", "wishlistId", "wishlistEntries")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "code")

    /**
     * Used for wishlistId, where a JSON null is kept as null instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "wishlistId")

    private val listOfItemAdapter: JsonAdapter<List<WishlistResponse.Item>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, WishlistResponse.Item::class.java),
        emptySet(), "items"
    )

    /**
     * Every field starts as null so a missing key can be detected later. A repeated key overwrites
     * the earlier value, so two "code" entries keep the second one.
     */
    override fun fromJson(reader: JsonReader): WishlistResponse? {
        var code: String? = null
        var message: String? = null
        var wishlistId: String? = null
        var items: List<WishlistResponse.Item>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull at once, while an absent key is only
                // reported after the loop, through missingProperty.
                0 -> code = stringAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull("code", "code", reader)
                1 -> message = stringAdapter.fromJson(
                    reader
                )
                    ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> wishlistId = nullableStringAdapter.fromJson(
                    reader
                )
                3 -> items = listOfItemAdapter.fromJson(
                    reader
                )
                -1 -> {
                    // The value must be skipped along with the name so the next hasNext call lands
                    // on a name; an extra field such as "total" is dropped this way.
                    reader.skipName();
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // code and message are required. wishlistId and items stay null when they are absent or
        // null, so callers must handle a null entry list.
        return WishlistResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader),
            wishlistId = wishlistId,
            items = items
        )
    }

    override fun toJson(writer: JsonWriter, value: WishlistResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        // With the writer's default serializeNulls setting off, a null wishlistId or entry list
        // causes the writer to drop that name.
        writer.name("wishlistId")
        nullableStringAdapter.toJson(writer, value.wishlistId)
        // The property items is written under the JSON key wishlistEntries, the same key fromJson
        // reads.
        writer.name("wishlistEntries")
        listOfItemAdapter.toJson(writer, value.items)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WishlistResponse)"

    }
}
