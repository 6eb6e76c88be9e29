/*
 * Reads and writes AddCustomerAddressRequest as a JSON object, passing strings, PostalRegion and
 * AddressDetails to adapters obtained from Moshi at construction. fromJson matches keys by index
 * against options and skips keys it does not know. A key present with a null value throws at once,
 * and a key never seen throws after the object closes. toJson emits the four keys in a fixed order
 * and throws for a null value.
 */
package uk.co.ralvavio.nbrownapp.account.data.addcustomeraddress

import com.raltevo.android.vhbuildertools.address.PostalRegion
import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshiutil.Util
import uk.co.ralvavio.nbrownapp.account.data.AddressDetails

class AddCustomerAddressRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AddCustomerAddressRequest>() {
    /**
     * Indices here start at addressLabel because there is no addressId key; branch numbers in
     * fromJson depend on this exact order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(*arrayOf(
        "addressLabel", 
        "addressFormat", 
        "recipient", 
        "addressDetails"
    ))

    /**
     * Shared by addressLabel and recipient, the only String properties; no qualifier annotations
     * are requested.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, kotlin.collections.emptySet(), "addressLabel")

    private val addressFormatAdapter: JsonAdapter<PostalRegion> = moshi.adapter(PostalRegion::class.java, kotlin.collections.emptySet(), "addressFormat")

    private val addressDetailsAdapter: JsonAdapter<AddressDetails> = moshi.adapter(AddressDetails::class.java, kotlin.collections.emptySet(), "addressDetails")

    /**
     * Nullable locals record which keys were seen, so absence can be checked once the object has
     * been consumed.
     */
    override fun fromJson(reader: JsonReader): AddCustomerAddressRequest {
        var addressLabel: String? = null
        var addressFormat: PostalRegion? = null
        var recipient: String? = null
        var addressDetails: AddressDetails? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1; a repeated key overwrites its earlier value.
            when (reader.selectName(options)) {
                // An explicit JSON null for any of the four keys is rejected here rather than
                // stored.
                0 -> addressLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressLabel", "addressLabel", reader)
                1 -> addressFormat = addressFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressFormat", "addressFormat", reader)
                2 -> recipient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipient", "recipient", reader)
                3 -> addressDetails = addressDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressDetails", "addressDetails", reader)
                -1 -> {
                    // Discarding the unknown name and its entire value keeps the reader aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys absent from the input leave their locals null and fail here in declaration order;
        // an empty object, for example, fails on addressLabel.
        return AddCustomerAddressRequest(
            addressLabel = addressLabel ?: throw Util.missingProperty("addressLabel", "addressLabel", reader),
            addressFormat = addressFormat ?: throw Util.missingProperty("addressFormat", "addressFormat", reader),
            recipient = recipient ?: throw Util.missingProperty("recipient", "recipient", reader),
            addressDetails = addressDetails ?: throw Util.missingProperty("addressDetails", "addressDetails", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddCustomerAddressRequest?) {
        if (value == null) {
            // Null is never written; callers needing nullable output must wrap the adapter with
            // nullSafe.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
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
        // 47 matches the appended text length: 20 for GeneratedJsonAdapter, 25 for
        // AddCustomerAddressRequest and 2 for the brackets.
        val sb = StringBuilder(47)
        sb.append("GeneratedJsonAdapter(AddCustomerAddressRequest)")
        val cloned = sb.toString()
        return cloned
    }
}
