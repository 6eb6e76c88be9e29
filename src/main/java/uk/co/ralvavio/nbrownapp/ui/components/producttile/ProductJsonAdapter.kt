/*
 * Converts Product to and from JSON objects through Moshi's streaming reader and writer. Field
 * names map to indexes in one options table, and values go through per-type adapters fetched from
 * the Moshi instance once, at construction. Reading gathers values into locals and builds the
 * Product after the object closes, so key order in the JSON does not matter.
 */
package uk.co.ralvavio.nbrownapp.ui.components.producttile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import uk.co.ralvavio.nbrownapp.utils.Sku

class ProductJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Product>() {
    /**
     * Index order here must match the when branches in fromJson; reordering one without the other
     * misroutes values.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "sku",
            "offerNumber",
            "price",
            "wasPrice",
            "savingPrice",
            "name",
            "imageUrl",
            "isSaved",
            "isLoading",
            "averageRating",
            "numReviews",
            "hasMultipleColours",
        )
    /**
     * Adapters are fetched once per value type and shared, e.g. nullableStringAdapter reads
     * offerNumber, wasPrice and savingPrice.
     */
    private val skuAdapter: JsonAdapter<Sku> = moshi.adapter(Sku::class.java, emptySet(), "sku")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "offerNumber")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "price")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isSaved")
    /**
     * javaObjectType requests the boxed Float and Integer adapters, which return null for JSON
     * null instead of failing.
     */
    private val floatNullableAdapter: JsonAdapter<Float?> = moshi.adapter(Float::class.javaObjectType, emptySet(), "averageRating")
    private val intNullableAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "numReviews")

    /**
     * Unknown keys are skipped, and a repeated key keeps its last value.
     */
    override fun fromJson(reader: JsonReader): Product {
        var sku: Sku? = null
        var offerNumber: String? = null
        var price: String? = null
        var wasPrice: String? = null
        var savingPrice: String? = null
        var name: String? = null
        var imageUrl: String? = null
        var isSaved: Boolean? = null
        // Starting at false lets the key be omitted, unlike isSaved, which starts null and must
        // appear.
        var isLoading = false
        // An explicit JSON null replaces this 0f with null, while an absent key keeps 0f;
        // numReviews behaves the same with 0.
        var averageRating: Float? = 0f
        var numReviews: Int? = 0
        var hasMultipleColours = false

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Required fields fail as soon as their value is null, naming the field.
                0 -> sku = skuAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
                1 -> offerNumber = nullableStringAdapter.fromJson(reader)
                2 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                3 -> wasPrice = nullableStringAdapter.fromJson(reader)
                4 -> savingPrice = nullableStringAdapter.fromJson(reader)
                5 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                6 ->
                    imageUrl =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                7 -> isSaved = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSaved", "isSaved", reader)
                8 -> isLoading = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isLoading", "isLoading", reader)
                9 -> averageRating = floatNullableAdapter.fromJson(reader)
                10 -> numReviews = intNullableAdapter.fromJson(reader)
                11 ->
                    hasMultipleColours =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasMultipleColours",
                            "hasMultipleColours",
                            reader,
                        )

                -1 -> {
                    // -1 means the name is not in options; the name and its whole value, nested
                    // content included, are consumed to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing checks run after endObject, so they catch keys never seen; null values were
        // already rejected in the loop.
        reader.endObject()
        // Arguments are checked in order, so with several keys missing only the first of sku,
        // price, name, imageUrl and isSaved is reported.
        return Product(
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
            offerNumber = offerNumber,
            price = price ?: throw Util.missingProperty("price", "price", reader),
            wasPrice = wasPrice,
            savingPrice = savingPrice,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader),
            isSaved = isSaved ?: throw Util.missingProperty("isSaved", "isSaved", reader),
            isLoading = isLoading,
            averageRating = averageRating,
            numReviews = numReviews,
            hasMultipleColours = hasMultipleColours,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Product?,
    ) {
        // A null Product is rejected; wrapping the adapter with nullSafe() handles null before
        // this method runs.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sku")
        skuAdapter.toJson(writer, value_.sku)
        writer.name("offerNumber")
        nullableStringAdapter.toJson(writer, value_.offerNumber)
        writer.name("price")
        stringAdapter.toJson(writer, value_.price)
        writer.name("wasPrice")
        nullableStringAdapter.toJson(writer, value_.wasPrice)
        writer.name("savingPrice")
        nullableStringAdapter.toJson(writer, value_.savingPrice)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("isSaved")
        booleanAdapter.toJson(writer, value_.isSaved)
        writer.name("isLoading")
        booleanAdapter.toJson(writer, value_.isLoading)
        writer.name("averageRating")
        floatNullableAdapter.toJson(writer, value_.averageRating)
        writer.name("numReviews")
        intNullableAdapter.toJson(writer, value_.numReviews)
        writer.name("hasMultipleColours")
        booleanAdapter.toJson(writer, value_.hasMultipleColours)
        writer.endObject()
    }

    /**
     * Fixed label returned when the adapter is printed.
     */
    override fun toString(): String = "GeneratedJsonAdapter(Product)"
}
