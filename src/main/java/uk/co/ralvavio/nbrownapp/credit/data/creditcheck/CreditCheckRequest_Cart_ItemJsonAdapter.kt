/*
 * Converts a cart item to and from a JSON object whose keys productId, productOption, itemQuantity
 * and totalProductCost map to sku5, optionCode, quantity and totalCost. Each field is read through
 * its own adapter from the Moshi instance. All four are required, so the item is built with the
 * primary constructor only once every key has been seen. Writing emits the four keys in that same
 * order.
 */
package uk.co.ralvavio.nbrownapp.credit.data.creditcheck

import com.raltevo.android.vhbuildertools.adapters.AdapterHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import uk.co.ralvavio.nbrownapp.utils.Sku5
import java.math.BigDecimal

class CreditCheckRequest_Cart_ItemJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreditCheckRequest.Cart.Item>() {

    /**
     * selectName returns each name's position here, 0 to 3, matching the when branches below.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "productId", "productOption", "itemQuantity",
        "totalProductCost"
    )

    /**
     * The productId value is parsed by whichever adapter Moshi supplies for Sku5.
     */
    val sku5Adapter: JsonAdapter<Sku5> = AdapterHelpers.adapterOf(
        moshi,
        Sku5::class.java,
        "sku5", "adapter(...)"
    )

    val optionCodeAdapter: JsonAdapter<String> =
        AdapterHelpers.adapterOf(moshi, String::class.java, "optionCode", "adapter(...)")

    val quantityAdapter: JsonAdapter<Int> =
        AdapterHelpers.adapterOf(moshi, Int::class.javaPrimitiveType, "quantity", "adapter(...)")

    val totalCostAdapter: JsonAdapter<BigDecimal> =
        AdapterHelpers.adapterOf(moshi, BigDecimal::class.java, "totalCost", "adapter(...)")

    override fun toString(): String =
        AdapterHelpers.stringOf(50, "GeneratedJsonAdapter(CreditCheckRequest.Cart.Item)", "toString(...)")

    /**
     * An explicit null fails as soon as its key is read, and the error names both the property and
     * the JSON key. A missing key fails only after endObject. If a key repeats, its last value
     * wins.
     */
    override fun fromJson(reader: JsonReader): CreditCheckRequest.Cart.Item {
        var productId: Sku5? = null
        var productOption: String? = null
        var itemQuantity: Int? = null
        var totalProductCost: BigDecimal? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    productId = sku5Adapter.fromJson(reader) ?: throw Util.unexpectedNull("sku5", "productId", reader)
                }

                1 -> {
                    productOption = optionCodeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("optionCode", "productOption", reader)
                }

                2 -> {
                    itemQuantity = quantityAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quantity", "itemQuantity", reader)
                }

                3 -> {
                    totalProductCost = totalCostAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalCost", "totalProductCost", reader)
                }

                -1 -> {
                    // Unknown keys and their values are skipped, so extra fields are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only the primary constructor is used here, so the Sku7-based constructor is never
        // reached from JSON.
        return CreditCheckRequest.Cart.Item(
            sku5 = productId ?: throw Util.missingProperty("sku5", "productId", reader),
            optionCode = productOption ?: throw Util.missingProperty("optionCode", "productOption", reader),
            quantity = itemQuantity ?: throw Util.missingProperty("quantity", "itemQuantity", reader),
            totalCost = totalProductCost ?: throw Util.missingProperty("totalCost", "totalProductCost", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CreditCheckRequest.Cart.Item?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("productId")
        sku5Adapter.toJson(writer, value.sku5)
        writer.name("productOption")
        optionCodeAdapter.toJson(writer, value.optionCode)
        writer.name("itemQuantity")
        // Boxing to Int? matches the adapter's nullable input type. A null item is rejected above
        // instead of being written.
        val itemQuantity: Int? = value.quantity
        quantityAdapter.toJson(writer, itemQuantity)
        writer.name("totalProductCost")
        totalCostAdapter.toJson(writer, value.totalCost)
        writer.endObject()
    }
}
