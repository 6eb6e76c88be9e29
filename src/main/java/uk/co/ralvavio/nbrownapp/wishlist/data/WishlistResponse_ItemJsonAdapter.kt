/*
 * Reads and writes one wishlist entry for Moshi, mapping productNo, productOptionNo and
 * offerNumber onto WishlistResponse.Item. fromJson gathers the three values in locals while it
 * scans the keys, then checks the required ones and builds the item. toJson writes them back under
 * the same JSON names.
 */
package uk.co.ralvavio.nbrownapp.wishlist.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import uk.co.ralvavio.nbrownapp.utils.Sku5

class WishlistResponse_ItemJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WishlistResponse.Item>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("productNo", "productOptionNo", "offerNumber")

    /**
     * Turning productNo into a Sku5 is left to the adapter Moshi provides for Sku5, and any error
     * it raises passes out of fromJson.
     */
    private val sku5Adapter: JsonAdapter<Sku5> =
        moshi.adapter(Sku5::class.java, emptySet(), "sku5")

    private val optionCodeAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "optionCode")

    /**
     * Looked up with the primitive int class; offerNumber has to be present in every entry.
     */
    private val offerNumberAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "offerNumber")

    /**
     * The return type is non-null because the only way out besides an exception is building an
     * Item.
     */
    override fun fromJson(reader: JsonReader): WishlistResponse.Item {
        var sku5: Sku5? = null
        var optionCode: String? = null
        var offerNumber: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // unexpectedNull takes the property name first and the JSON key second, so the
                // error names both sku5 and productNo.
                0 -> sku5 =
                    sku5Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "sku5",
                        "productNo",
                        reader
                    )
                // optionCode is null whether productOptionNo is null or missing.
                1 -> optionCode =
                    optionCodeAdapter.fromJson(reader)
                2 -> offerNumber =
                    offerNumberAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "offerNumber", "offerNumber",
                        reader
                    )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Without skipping the value, the next hasNext call would meet the unread
                    // value instead of a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the whole object has been read, so
        // {"offerNumber":2} fails with missingProperty for productNo.
        return WishlistResponse.Item(
            sku5 = sku5 ?: throw Util.missingProperty("sku5", "productNo", reader),
            optionCode = optionCode,
            offerNumber = offerNumber ?: throw Util.missingProperty(
                "offerNumber", "offerNumber", reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: WishlistResponse.Item?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productNo")
        sku5Adapter.toJson(writer, value.sku5)
        writer.name("productOptionNo")
        // A null optionCode is written through the same nullable adapter that reads it.
        optionCodeAdapter.toJson(writer, value.optionCode)
        writer.name("offerNumber")
        offerNumberAdapter.toJson(writer, value.offerNumber)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(WishlistResponse.Item)"

    }
}
