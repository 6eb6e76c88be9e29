/*
 * Reads and writes CustomerAddressResponse as a JSON object. The string, PostalRegion and
 * AddressDetails values go to adapters taken from the Moshi instance when the adapter is built.
 * fromJson accepts keys in any order and matches each against options by index. It ignores unknown
 * keys, rejects an explicit null as soon as it is read, and rejects an absent key only after the
 * whole object has been read. toJson writes all five keys in a fixed order and throws for a null
 * value.
 */
package uk.co.ralvavio.nbrownapp.account.data

import com.raltevo.android.vhbuildertools.address.PostalRegion
import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshiutil.Util

class CustomerAddressResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerAddressResponse>() {
    /**
     * The list position of each name is the index that selectName returns, so this order must stay
     * in step with branches 0 to 4 in fromJson; reordering one without the other would store
     * values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf(
        "addressId", 
        "addressLabel", 
        "addressFormat", 
        "recipient", 
        "addressDetails"
    ))

    /**
     * A single String adapter serves addressId, addressLabel and recipient; the empty set means no
     * qualifier annotations are requested.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "addressId")

    private val addressFormatAdapter: JsonAdapter<PostalRegion> = moshi.adapter(PostalRegion::class.java, kotlin.collections.emptySet(), "addressFormat")

    private val addressDetailsAdapter: JsonAdapter<AddressDetails> = moshi.adapter(AddressDetails::class.java, kotlin.collections.emptySet(), "addressDetails")

    /**
     * Each local starts null and stays null until its key is read, which is how a missing key is
     * told apart after the loop.
     */
    override fun fromJson(reader: JsonReader): CustomerAddressResponse {
        var addressId: String? = null
        var addressLabel: String? = null
        var addressFormat: PostalRegion? = null
        var recipient: String? = null
        var addressDetails: AddressDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 to 4 for a known key and -1 for any other; a key that appears
            // twice simply overwrites the earlier value.
            when (reader.selectName(options)) {
                // A JSON null for a required key fails here, at the reader's current position,
                // instead of being stored.
                0 -> addressId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressId", "addressId", reader)
                1 -> addressLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressLabel", "addressLabel", reader)
                2 -> addressFormat = addressFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressFormat", "addressFormat", reader)
                3 -> recipient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipient", "recipient", reader)
                4 -> addressDetails = addressDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressDetails", "addressDetails", reader)
                -1 -> {
                    // Both the unknown name and its whole value, including any nested object, are
                    // consumed so the next hasNext check starts at the following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field still null here means its key never appeared; with only addressId present, for
        // example, the call fails on addressLabel, the first missing key in this order.
        return CustomerAddressResponse(
            addressId = addressId ?: throw Util.missingProperty("addressId", "addressId", reader),
            addressLabel = addressLabel ?: throw Util.missingProperty("addressLabel", "addressLabel", reader),
            addressFormat = addressFormat ?: throw Util.missingProperty("addressFormat", "addressFormat", reader),
            recipient = recipient ?: throw Util.missingProperty("recipient", "recipient", reader),
            addressDetails = addressDetails ?: throw Util.missingProperty("addressDetails", "addressDetails", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CustomerAddressResponse?) {
        if (value == null) {
            // Only non-null values are written; a caller holding a nullable value must wrap this
            // adapter with nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("addressId")
            stringAdapter.toJson(writer, value.addressId)
            writer.name("addressLabel")
            stringAdapter.toJson(writer, value.addressLabel)
            writer.name("addressFormat")
            addressFormatAdapter.toJson(writer, value.addressFormat)
            writer.name("recipient")
            stringAdapter.toJson(writer, value.recipient)
            writer.name("addressDetails")
            addressDetailsAdapter.toJson(writer, value.addressDetails)
            writer.endObject()
            return
        }
    }

    override fun toString(): String {
        // 45 is exactly the length of the appended text: 20 for GeneratedJsonAdapter, 23 for
        // CustomerAddressResponse and 2 for the brackets.
        val sb = StringBuilder(45)
        sb.append("GeneratedJsonAdapter(CustomerAddressResponse)")
        val cloned = sb.toString()
        return cloned
    }
}
