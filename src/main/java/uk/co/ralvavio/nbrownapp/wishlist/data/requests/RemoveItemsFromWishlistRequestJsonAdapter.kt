/*
 * Turns a remove-from-wishlist request into JSON and back for Moshi. Its top level holds only
 * siteId and products, and both are required. Each product is read and written through
 * WishlistProductFields, so the remove body uses the same product field names as the add body.
 */
package uk.co.ralvavio.nbrownapp.wishlist.data.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Moshi's adapter for [RemoveItemsFromWishlistRequest] (the one its code generator would make). */
class RemoveItemsFromWishlistRequestJsonAdapter(moshi: Moshi) : JsonAdapter<RemoveItemsFromWishlistRequest>() {
    /**
     * selectName returns 0 for siteId and 1 for products; the when branches in fromJson depend on
     * this order.
     */
    private val options = JsonReader.Options.of("siteId", "products")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)
    private val productsAdapter: JsonAdapter<List<RemoveItemsFromWishlistRequest.Product>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, RemoveItemsFromWishlistRequest.Product::class.java))

    /**
     * Fields can come in any order and unknown ones are skipped. A null value throws when it is
     * read, and a missing field throws after endObject. For example, {"products":[]} alone fails
     * because siteId is missing.
     */
    override fun fromJson(reader: JsonReader): RemoveItemsFromWishlistRequest {
        var brandCode: String? = null
        var products: List<RemoveItemsFromWishlistRequest.Product>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> brandCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brandCode", "siteId", reader)
                1 -> products = productsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("products", "products", reader)
                else -> {
                    reader.skipName()
                    // Both the name and the value of an unknown field must be consumed to keep the
                    // reader in step.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return RemoveItemsFromWishlistRequest(
            brandCode = brandCode ?: throw Util.missingProperty("brandCode", "siteId", reader),
            products = products ?: throw Util.missingProperty("products", "products", reader),
        )
    }

    /**
     * Writes siteId and then products; a null request throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: RemoveItemsFromWishlistRequest?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("siteId")
        stringAdapter.toJson(writer, value.brandCode)
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(RemoveItemsFromWishlistRequest)"
}

/** Moshi's adapter for [RemoveItemsFromWishlistRequest.Product]. */
class RemoveItemsFromWishlistRequest_ProductJsonAdapter(moshi: Moshi) : JsonAdapter<RemoveItemsFromWishlistRequest.Product>() {
    /**
     * This is the same product field handling the add request uses, so the two bodies stay the
     * same shape.
     */
    private val fields = WishlistProductFields(moshi)

    override fun fromJson(reader: JsonReader): RemoveItemsFromWishlistRequest.Product =
        fields.read(reader) { sku5, option, quantity -> RemoveItemsFromWishlistRequest.Product(sku5, option, quantity) }

    override fun toJson(writer: JsonWriter, value: RemoveItemsFromWishlistRequest.Product?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        fields.write(writer, value.sku5Code, value.sku7Code, value.quantity)
    }

    override fun toString() = "GeneratedJsonAdapter(RemoveItemsFromWishlistRequest.Product)"
}
