/*
 * Converts a CreditCheckRequest to and from a JSON object by passing each of its three properties
 * to its own nested adapter taken from the Moshi instance. Reading accepts the keys in any order
 * and collects them into local nullable variables. The request is built only after the closing
 * brace, so required fields are checked once the whole object has been seen. Writing emits
 * timeAtCurrentAddress, previousAddress and cart in that fixed order.
 */
package uk.co.ralvavio.nbrownapp.credit.data.creditcheck

import com.raltevo.android.vhbuildertools.adapters.AdapterHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreditCheckRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreditCheckRequest>() {

    /**
     * The position of each name here is the index selectName returns below: 0 for
     * timeAtCurrentAddress, 1 for previousAddress and 2 for cart. Reordering these names means
     * reordering the when branches to match.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "timeAtCurrentAddress", "previousAddress",
        "cart"
    )

    val timeAtCurrentAddressAdapter: JsonAdapter<CreditCheckRequest.TimeAtCurrentAddress> = AdapterHelpers.adapterOf(
        moshi,
        CreditCheckRequest.TimeAtCurrentAddress::class.java,
        "timeAtCurrentAddress", "adapter(...)"
    )

    val previousAddressAdapter: JsonAdapter<CreditCheckRequest.PreviousAddress?> = AdapterHelpers.adapterOf(
        moshi,
        CreditCheckRequest.PreviousAddress::class.java,
        "previousAddress", "adapter(...)"
    )

    val cartAdapter: JsonAdapter<CreditCheckRequest.Cart> = AdapterHelpers.adapterOf(
        moshi, CreditCheckRequest.Cart::class.java,
        "cart", "adapter(...)"
    )

    override fun toString(): String =
        AdapterHelpers.stringOf(40, "GeneratedJsonAdapter(CreditCheckRequest)", "toString(...)")

    /**
     * An explicit JSON null for timeAtCurrentAddress or cart fails at once, and a missing one
     * fails after endObject. previousAddress may be null or absent. If a key repeats, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): CreditCheckRequest {
        var timeAtCurrentAddress: CreditCheckRequest.TimeAtCurrentAddress? = null
        var previousAddress: CreditCheckRequest.PreviousAddress? = null
        var cart: CreditCheckRequest.Cart? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> timeAtCurrentAddress = timeAtCurrentAddressAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timeAtCurrentAddress", "timeAtCurrentAddress", reader)

                1 -> previousAddress = previousAddressAdapter.fromJson(reader)
                2 -> cart = cartAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cart", "cart", reader)
                -1 -> {
                    // Unknown keys are dropped together with their values, so extra fields in the
                    // payload do not stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CreditCheckRequest(
            timeAtCurrentAddress = timeAtCurrentAddress
                ?: throw Util.missingProperty("timeAtCurrentAddress", "timeAtCurrentAddress", reader),
            previousAddress = previousAddress,
            cart = cart ?: throw Util.missingProperty("cart", "cart", reader)
        )
    }

    /**
     * A null request is rejected with an exception rather than written as a JSON null.
     */
    override fun toJson(writer: JsonWriter, value: CreditCheckRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("timeAtCurrentAddress")
        timeAtCurrentAddressAdapter.toJson(writer, value.timeAtCurrentAddress)
        writer.name("previousAddress")
        previousAddressAdapter.toJson(writer, value.previousAddress)
        writer.name("cart")
        cartAdapter.toJson(writer, value.cart)
        writer.endObject()
    }
}
