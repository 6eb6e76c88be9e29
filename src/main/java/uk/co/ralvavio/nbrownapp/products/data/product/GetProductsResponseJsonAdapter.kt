/*
 * Converts GetProductsResponse to and from a JSON object with one required "products" array of
 * ProductDetails. Element parsing goes to the list adapter obtained from Moshi, so the rules for
 * each product live in that element's adapter. This class only frames the object, skips unknown
 * keys and enforces that the array is present and non-null.
 */
package uk.co.ralvavio.nbrownapp.products.data.product

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshiinternal.Util
import com.squareup.moshi.Types

internal class GetProductsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetProductsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("products")

    /**
     * Built from a parameterized List<ProductDetails> type so that the moshi instance resolves an
     * element adapter for ProductDetails.
     */
    private val productsAdapter: JsonAdapter<List<ProductDetails>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProductDetails::class.java),
            emptySet(),
            "products",
        )

    override fun fromJson(reader: JsonReader): GetProductsResponse {
        var products: List<ProductDetails>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // "products": null throws unexpectedNull here, whereas a missing key throws
                // missingProperty after the loop; an empty array is accepted.
                0 ->
                    products =
                        productsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("products", "products", reader)
                -1 -> {
                    // Keys other than "products" are skipped along with their values, so extra
                    // response fields do not make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        return GetProductsResponse(
            products = products ?: throw Util.missingProperty("products", "products", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: GetProductsResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(GetProductsResponse)") }
}
