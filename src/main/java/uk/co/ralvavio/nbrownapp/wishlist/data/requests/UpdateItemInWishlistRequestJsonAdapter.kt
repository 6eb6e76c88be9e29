/*
 * Converts UpdateItemInWishlistRequest to and from JSON, matching each key against a fixed list of
 * names. fromJson walks the object once, stores each recognised field and skips unknown ones, then
 * checks that the required fields are present before building the request. toJson writes all five
 * keys in a fixed order. Both directions use the same per-type adapters, fetched once when the
 * adapter is constructed. The order of names in options must match the index branches in fromJson.
 */
package uk.co.ralvavio.nbrownapp.wishlist.data.requests

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshiinternal.Util
import com.raltevo.android.vhbuildertools.v7.StringFormatter
import uk.co.ralvavio.nbrownapp.utils.Sku5

public class UpdateItemInWishlistRequestJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateItemInWishlistRequest>() {
    /**
     * The position of each name here is the index selectName returns, so reordering this list
     * changes which branch of fromJson handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("siteId", "productNo", "offerNumber", "productOptionNo", "modifiedProductOptionNo")

    /**
     * Shared by siteId and modifiedProductOptionNo, which are both non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = StringFormatter.lookupAdapter(moshi, String::class.java, "siteId", "adapter(...)")

    private val sku5Adapter: JsonAdapter<Sku5> = StringFormatter.lookupAdapter(moshi, Sku5::class.java, "sku5", "adapter(...)")

    /**
     * Looked up for the primitive int type; a null result is still checked in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = StringFormatter.lookupAdapter(moshi, Int::class.javaPrimitiveType!!, "offerNumber", "adapter(...)")

    /**
     * Declared nullable, so an explicit null for productOptionNo is stored without error, unlike
     * every other field.
     */
    private val optionCodeAdapter: JsonAdapter<String?> = StringFormatter.lookupAdapter(moshi, String::class.java, "optionCode", "adapter(...)")

    override public fun fromJson(reader: JsonReader): UpdateItemInWishlistRequest {
        reader.beginObject()
        // All locals start as null, so after the loop a null means the key never appeared.
        var siteId: String? = null
        var sku5: Sku5? = null
        var offerNumber: Int? = null
        var optionCode: String? = null
        var newOptionCode: String? = null
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, since each
            // branch only reassigns.
            when (reader.selectName(options)) {
                0 -> {
                    siteId = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails at once with unexpectedNull, whereas an absent
                    // key is only caught after the loop by missingProperty.
                    if (siteId == null) {
                        val exception = Util.unexpectedNull("siteId", "siteId", reader)

                        throw exception
                    }
                }

                1 -> {
                    sku5 = sku5Adapter.fromJson(reader)
                    if (sku5 == null) {
                        val exception = Util.unexpectedNull("sku5", "productNo", reader)

                        throw exception
                    }
                }

                2 -> {
                    offerNumber = intAdapter.fromJson(reader)
                    if (offerNumber == null) {
                        val exception = Util.unexpectedNull("offerNumber", "offerNumber", reader)

                        throw exception
                    }
                }

                3 -> {
                    // There is no null check here, so a null or absent productOptionNo yields a
                    // request whose optionCode is null.
                    optionCode = optionCodeAdapter.fromJson(reader)
                }

                4 -> {
                    newOptionCode = stringAdapter.fromJson(reader)
                    if (newOptionCode == null) {
                        val exception = Util.unexpectedNull("newOptionCode", "modifiedProductOptionNo", reader)

                        throw exception
                    }
                }

                -1 -> {
                    // Index -1 means the key is not in options; both the name and its value are
                    // skipped so the reader stays positioned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after endObject, in this order, so the first missing
        // one is reported: for {"offerNumber":1} the error names siteId, not productNo.
        if (siteId == null) {
            val exception = Util.missingProperty("siteId", "siteId", reader)

            throw exception
        }
        if (sku5 == null) {
            val exception = Util.missingProperty("sku5", "productNo", reader)

            throw exception
        }
        if (offerNumber == null) {
            val exception = Util.missingProperty("offerNumber", "offerNumber", reader)

            throw exception
        }
        if (newOptionCode == null) {
            val exception = Util.missingProperty("newOptionCode", "modifiedProductOptionNo", reader)

            throw exception
        }
        return UpdateItemInWishlistRequest(
            siteId = siteId,
            sku5 = sku5,
            offerNumber = offerNumber,
            optionCode = optionCode,
            newOptionCode = newOptionCode
        )
    }

    override public fun toJson(writer: JsonWriter, value_: UpdateItemInWishlistRequest?) {
        // A null request is rejected rather than written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in declaration order, and productOptionNo is written even when
        // optionCode is null, leaving null output to optionCodeAdapter.
        writer.name("siteId")
        stringAdapter.toJson(writer, value_.siteId)
        writer.name("productNo")
        sku5Adapter.toJson(writer, value_.sku5)
        writer.name("offerNumber")
        intAdapter.toJson(writer, value_.offerNumber)
        writer.name("productOptionNo")
        optionCodeAdapter.toJson(writer, value_.optionCode)
        writer.name("modifiedProductOptionNo")
        stringAdapter.toJson(writer, value_.newOptionCode)
        writer.endObject()
    }

    override fun toString(): String = StringFormatter.buildString(49, "GeneratedJsonAdapter(UpdateItemInWishlistRequest)", "toString(...)")
}
