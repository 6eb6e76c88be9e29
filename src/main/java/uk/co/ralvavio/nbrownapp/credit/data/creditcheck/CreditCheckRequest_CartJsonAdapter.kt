/*
 * Converts a cart to and from JSON. cartItems is required, while numberOfItems and totalCartAmount
 * may be absent, in which case the Cart constructor's defaults derive them from the items. Reading
 * records in a bit mask which optional keys appeared. When both appeared, the public constructor
 * is called directly. Otherwise the constructor that also takes the mask is looked up by
 * reflection, cached in constructorRef and invoked, so the missing values are computed. Writing
 * always emits all three keys.
 */
package uk.co.ralvavio.nbrownapp.credit.data.creditcheck

import com.raltevo.android.vhbuildertools.adapters.AdapterHelpers
import com.raltevo.android.vhbuildertools.types.TypeAdapterHelpers
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.math.BigDecimal

class CreditCheckRequest_CartJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CreditCheckRequest.Cart>() {

    val options: JsonReader.Options = JsonReader.Options.of(
        "cartItems", "numberOfItems",
        "totalCartAmount"
    )

    val itemsAdapter: JsonAdapter<List<CreditCheckRequest.Cart.Item>> = TypeAdapterHelpers.adapterOf(
        moshi,
        Types.newParameterizedType(
            List::class.java,
            CreditCheckRequest.Cart.Item::class.java
        ), "items", "adapter(...)"
    )

    val numberOfItemsAdapter: JsonAdapter<Int> =
        AdapterHelpers.adapterOf(moshi, Int::class.javaPrimitiveType, "numberOfItems", "adapter(...)")

    val totalCartAmountAdapter: JsonAdapter<BigDecimal> =
        AdapterHelpers.adapterOf(moshi, BigDecimal::class.java, "totalCartAmount", "adapter(...)")

    /**
     * Filled on the first read that needs the defaults path and reused afterwards. Concurrent
     * first reads may each look it up, and the last write is kept.
     */
    @Volatile
    var constructorRef: Constructor<CreditCheckRequest.Cart>? = null

    override fun toString(): String =
        AdapterHelpers.stringOf(45, "GeneratedJsonAdapter(CreditCheckRequest.Cart)", "toString(...)")

    override fun fromJson(reader: JsonReader): CreditCheckRequest.Cart {
        var items: List<CreditCheckRequest.Cart.Item>? = null
        // This 0 only fills the primitive parameter. When the key is absent, bit 1 stays set and
        // the Cart default replaces it.
        var numberOfItems: Int? = 0
        var totalCartAmount: BigDecimal? = null

        reader.beginObject()
        // Bits still set mark the optional properties that were absent and take their defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "cartItems", reader)
                }

                1 -> {
                    numberOfItems = numberOfItemsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("numberOfItems", "numberOfItems", reader)

                    // Clears bit 1 to mark numberOfItems as present, so the constructor keeps this
                    // value instead of summing quantities.
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    totalCartAmount = totalCartAmountAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("totalCartAmount", "totalCartAmount", reader)

                    // Clears bit 2 to mark totalCartAmount as present, so the constructor keeps
                    // this value instead of summing item costs.
                    mask = mask and 0xfffffffb.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result: CreditCheckRequest.Cart
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional keys appeared. Their
        // values are then used exactly as sent, even if they differ from what the items would
        // give.
        if (mask == 0xfffffff9.toInt()) {
            result = CreditCheckRequest.Cart(
                items = items ?: throw Util.missingProperty("items", "cartItems", reader),
                numberOfItems = numberOfItems as Int,
                totalCartAmount = totalCartAmount as BigDecimal
            )
        } else {
            // Example: cartItems holding two items with quantities 1 and 2 and no totals leaves
            // mask at -1, so this path runs. The constructor then computes numberOfItems as 3 and
            // adds the item costs into totalCartAmount, rounded half up to two decimals.
            val localConstructor: Constructor<CreditCheckRequest.Cart> = constructorRef
                ?: CreditCheckRequest.Cart::class.java.getDeclaredConstructor(
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    BigDecimal::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // The mask tells the constructor which parameters to replace with defaults, and the
            // trailing null fills the marker parameter its signature requires.
            result = localConstructor.newInstance(
                items ?: throw Util.missingProperty("items", "cartItems", reader),
                numberOfItems,
                totalCartAmount,
                mask,
                null
            )
        }
        return result
    }

    /**
     * A null cart is rejected. numberOfItems is boxed to Int? only to match the adapter's input
     * type.
     */
    override fun toJson(writer: JsonWriter, value: CreditCheckRequest.Cart?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cartItems")
        itemsAdapter.toJson(writer, value.items)
        writer.name("numberOfItems")
        val numberOfItems: Int? = value.numberOfItems
        numberOfItemsAdapter.toJson(writer, numberOfItems)
        writer.name("totalCartAmount")
        totalCartAmountAdapter.toJson(writer, value.totalCartAmount)
        writer.endObject()
    }
}
