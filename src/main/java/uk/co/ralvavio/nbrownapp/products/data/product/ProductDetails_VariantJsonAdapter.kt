/*
 * Converts ProductDetails.Variant to and from JSON with Moshi. It maps JSON keys such as
 * productVariantCode, variantImage and outOfStockNotReturning onto the sku7, images and isOos
 * properties. Reading matches each key by its position in options and hands the value to a
 * per-type adapter. The Variant is built only after the whole object has been read, so required
 * fields are checked once at the end. Writing emits the nine keys in a fixed order.
 */
package uk.co.ralvavio.nbrownapp.products.data.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.math.BigDecimal
import uk.co.ralvavio.nbrownapp.utils.Sku7

class ProductDetails_VariantJsonAdapter(moshi: Moshi) : JsonAdapter<ProductDetails.Variant>() {

    /**
     * The position of each name here is the branch number in fromJson. Reordering or inserting a
     * name shifts which branch handles which key.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "productVariantCode",
        "sku9",
        "price",
        "wasPrice",
        "onSale",
        "variantImage",
        "size",
        "colour",
        "outOfStockNotReturning"
    )

    /**
     * The string argument labels the property in Moshi's lookup error messages. It does not choose
     * the JSON key.
     */
    val sku7Adapter: JsonAdapter<Sku7> = moshi.adapter(Sku7::class.java, emptySet(), "sku7")

    /**
     * This one adapter is shared by sku9, size and colour.
     */
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sku9")

    val priceAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "price")

    val wasPriceAdapter: JsonAdapter<BigDecimal> = moshi.adapter(BigDecimal::class.java, emptySet(), "wasPrice")

    /**
     * Requesting the primitive type gives the adapter for primitive booleans. It is shared by
     * onSale and isOos.
     */
    val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "onSale")

    val imagesAdapter: JsonAdapter<ProductDetails.Images> =
        moshi.adapter(ProductDetails.Images::class.java, emptySet(), "images")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): ProductDetails.Variant {
        reader.beginObject()
        // Null means the key has not been seen yet. If a key appears twice, the later value
        // overwrites the earlier one.
        var sku7: Sku7? = null
        var sku9: String? = null
        var price: BigDecimal? = null
        var wasPrice: BigDecimal? = null
        var onSale: Boolean? = null
        var images: ProductDetails.Images? = null
        var size: String? = null
        var colour: String? = null
        var isOos: Boolean? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a required field fails at once, with an exception
                // naming both the property and the JSON key.
                0 -> sku7 = sku7Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sku7",
                    "productVariantCode",
                    reader
                )
                1 -> sku9 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "sku9",
                    "sku9",
                    reader
                )
                2 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "price",
                    "price",
                    reader
                )
                // wasPrice is the only optional field. A JSON null and an absent key both leave it
                // null without an error.
                3 -> wasPrice = wasPriceAdapter.fromJson(reader)
                4 -> onSale = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "onSale",
                    "onSale",
                    reader
                )
                5 -> images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "images",
                    "variantImage",
                    reader
                )
                6 -> size = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "size",
                    "size",
                    reader
                )
                7 -> colour = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "colour",
                    "colour",
                    reader
                )
                8 -> isOos = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isOos",
                    "outOfStockNotReturning",
                    reader
                )
                -1 -> {
                    // selectName does not consume a name it fails to match. Both the name and its
                    // value must be skipped to keep the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key missing from the JSON is caught here by missingProperty rather than by
        // unexpectedNull. For example, an object with every key except "size" is read fully and
        // then fails at this point.
        return ProductDetails.Variant(
            sku7 = sku7 ?: throw Util.missingProperty(
                "sku7",
                "productVariantCode",
                reader
            ),
            sku9 = sku9 ?: throw Util.missingProperty(
                "sku9",
                "sku9",
                reader
            ),
            price = price ?: throw Util.missingProperty(
                "price",
                "price",
                reader
            ),
            wasPrice = wasPrice,
            onSale = onSale ?: throw Util.missingProperty(
                "onSale",
                "onSale",
                reader
            ),
            images = images ?: throw Util.missingProperty(
                "images",
                "variantImage",
                reader
            ),
            size = size ?: throw Util.missingProperty(
                "size",
                "size",
                reader
            ),
            colour = colour ?: throw Util.missingProperty(
                "colour",
                "colour",
                reader
            ),
            isOos = isOos ?: throw Util.missingProperty(
                "isOos",
                "outOfStockNotReturning",
                reader
            )
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ProductDetails.Variant?) {
        // The nullable parameter comes from the JsonAdapter signature. A null value is rejected
        // here instead of being written as JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under their JSON names, not the property names, so output read back by
        // fromJson maps onto the same properties.
        writer.beginObject()
        writer.name("productVariantCode")
        sku7Adapter.toJson(writer, value.sku7)
        writer.name("sku9")
        stringAdapter.toJson(writer, value.sku9)
        writer.name("price")
        priceAdapter.toJson(writer, value.price)
        writer.name("wasPrice")
        wasPriceAdapter.toJson(writer, value.wasPrice)
        writer.name("onSale")
        booleanAdapter.toJson(writer, value.onSale)
        writer.name("variantImage")
        imagesAdapter.toJson(writer, value.images)
        writer.name("size")
        stringAdapter.toJson(writer, value.size)
        writer.name("colour")
        stringAdapter.toJson(writer, value.colour)
        writer.name("outOfStockNotReturning")
        booleanAdapter.toJson(writer, value.isOos)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProductDetails.Variant)"
    }
}
