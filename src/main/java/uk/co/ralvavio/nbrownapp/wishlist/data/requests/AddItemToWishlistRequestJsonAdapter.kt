/*
 * Turns an add-to-wishlist request and its products into JSON and back for Moshi. The request
 * adapter matches each name against its options table and keeps the three values in locals; siteId
 * and products are required and wishlistId is optional. The product adapter hands its three fields
 * to WishlistProductFields, which the remove request's product adapter also uses, so both request
 * bodies share one list of product field names. Writing puts the fields in a fixed order, and a
 * null value throws instead of writing JSON null.
 */
package uk.co.ralvavio.nbrownapp.wishlist.data.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import uk.co.ralvavio.nbrownapp.utils.Sku5

/** Moshi's adapter for [AddItemToWishlistRequest] (the one its code generator would make). */
class AddItemToWishlistRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AddItemToWishlistRequest>() {
    /**
     * selectName returns a name's position in this list (0 wishlistId, 1 siteId, 2 products), so
     * changing the order means changing the when branches in fromJson to match.
     */
    private val options = JsonReader.Options.of("wishlistId", "siteId", "products")
    /**
     * wishlistId and siteId share this one adapter; fromJson decides which of them may be null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)
    /**
     * The list type is built from its element class, so each product goes through whatever adapter
     * Moshi holds for Product.
     */
    private val productsAdapter: JsonAdapter<List<AddItemToWishlistRequest.Product>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AddItemToWishlistRequest.Product::class.java))

    /**
     * Fields can come in any order. For example, {"siteId":"X","products":[]} gives a request with
     * a null wishlistId and no products. A null siteId or products throws as soon as it is read,
     * and a missing one throws once the object has ended.
     */
    override fun fromJson(reader: JsonReader): AddItemToWishlistRequest {
        var wishlistId: String? = null
        var brandCode: String? = null
        var products: List<AddItemToWishlistRequest.Product>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> wishlistId = stringAdapter.fromJson(reader)
                1 -> brandCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandCode", "siteId", reader)
                2 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
                else -> {
                    // A name outside the options gives -1; both the name and its value must be
                    // consumed before the next hasNext, or the reader falls out of step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The whole object is consumed before the required fields are checked, so a missing field
        // is reported only after the reader has passed the object's end.
        reader.endObject()
        return AddItemToWishlistRequest(
            wishlistId = wishlistId,
            brandCode = brandCode ?: throw Util.missingProperty("brandCode", "siteId", reader),
            products = products ?: throw Util.missingProperty("products", "products", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: AddItemToWishlistRequest?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("wishlistId")
        stringAdapter.toJson(writer, value.wishlistId)
        writer.name("siteId")
        stringAdapter.toJson(writer, value.brandCode)
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(AddItemToWishlistRequest)"
}

/** Moshi's adapter for [AddItemToWishlistRequest.Product]. */
class AddItemToWishlistRequest_ProductJsonAdapter(moshi: Moshi) : JsonAdapter<AddItemToWishlistRequest.Product>() {
    private val fields = WishlistProductFields(moshi)

    /**
     * The lambda builds the add request's own Product from the three values that
     * WishlistProductFields reads.
     */
    override fun fromJson(reader: JsonReader): AddItemToWishlistRequest.Product =
        fields.read(reader) { sku5, option, quantity -> AddItemToWishlistRequest.Product(sku5, option, quantity) }

    override fun toJson(writer: JsonWriter, value: AddItemToWishlistRequest.Product?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        fields.write(writer, value.sku5Code, value.sku7Code, value.quantity)
    }

    override fun toString() = "GeneratedJsonAdapter(AddItemToWishlistRequest.Product)"
}

/**
 * The three fields every wishlist request product carries, as JSON: "productNo" (the sku5),
 * "productOptionNo" (the option code, may be null) and "offerNumber" (the entry's number, which the
 * repository calls quantity; the update request sends it under the same name).
 */
internal class WishlistProductFields(moshi: Moshi) {
    /**
     * The positions match the branches in read: 0 productNo, 1 productOptionNo and 2 offerNumber.
     */
    private val options = JsonReader.Options.of("productNo", "productOptionNo", "offerNumber")
    private val sku5Adapter: JsonAdapter<Sku5> = moshi.adapter(Sku5::class.java)
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!)

    /**
     * productNo and offerNumber are required and productOptionNo may be absent or null. For
     * example, {"productNo":P,"offerNumber":2} calls build with a null option and a quantity of 2.
     * Unknown names are skipped.
     */
    fun <T> read(reader: JsonReader, build: (Sku5, String?, Int) -> T): T {
        var sku5: Sku5? = null
        var option: String? = null
        var quantity: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> sku5 = sku5Adapter.fromJson(reader) ?: throw Util.unexpectedNull("sku5Code", "productNo", reader)
                1 -> option = stringAdapter.fromJson(reader)
                2 -> quantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quantity", "offerNumber", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return build(
            sku5 ?: throw Util.missingProperty("sku5Code", "productNo", reader),
            option,
            quantity ?: throw Util.missingProperty("quantity", "offerNumber", reader),
        )
    }

    /**
     * Writes the three names in the same order for both the add and the remove product classes.
     */
    fun write(writer: JsonWriter, sku5: Sku5, option: String?, quantity: Int) {
        writer.beginObject()
        writer.name("productNo")
        sku5Adapter.toJson(writer, sku5)
        writer.name("productOptionNo")
        stringAdapter.toJson(writer, option)
        writer.name("offerNumber")
        intAdapter.toJson(writer, quantity)
        writer.endObject()
    }
}
