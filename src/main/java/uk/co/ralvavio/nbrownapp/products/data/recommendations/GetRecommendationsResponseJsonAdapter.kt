/*
 * Reads and writes the recommendations response JSON through three Moshi adapters, one per level:
 * response, then recommendations, then product. Each adapter gets the adapters for its nested
 * types from the Moshi instance once, when it is built. fromJson walks the object's keys in any
 * order, keeps the last value seen for a repeated key, and skips keys it does not know. On the
 * product level, sku, name, imageUrls and price are required; the other fields may be null or
 * absent. toJson writes every field name in a fixed order, whatever order the input had.
 */
package uk.co.ralvavio.nbrownapp.products.data.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import uk.co.ralvavio.nbrownapp.utils.Sku5

/** Moshi's adapter for [GetRecommendationsResponse] (the one its code generator would make). */
class GetRecommendationsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetRecommendationsResponse>() {
    /**
     * Options holds the key list in pre-encoded form, so selectName can match a key without
     * building a String. It returns index 0 for "recommendations" and -1 for any other key.
     */
    private val options = JsonReader.Options.of("recommendations")
    private val recommendationsAdapter: JsonAdapter<GetRecommendationsResponse.Recommendations> =
        moshi.adapter(GetRecommendationsResponse.Recommendations::class.java)

    override fun fromJson(reader: JsonReader): GetRecommendationsResponse {
        // If the key never appears, this stays null and the response is built with null
        // recommendations.
        var recommendations: GetRecommendationsResponse.Recommendations? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For an unknown key, selectName returns -1 and leaves the name unread. Both skipName
            // and skipValue are then needed to move the reader to the next key.
            when (reader.selectName(options)) {
                0 -> recommendations = recommendationsAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject only succeeds once the loop has consumed every key of this object.
        reader.endObject()
        return GetRecommendationsResponse(recommendations)
    }

    override fun toJson(writer: JsonWriter, value: GetRecommendationsResponse?) {
        // The object itself must not be null; a nullable value must go through the nullSafe()
        // wrapper instead.
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("recommendations")
        // The nested value is handed over even when it is null; how a null is written is up to
        // that adapter and the writer.
        recommendationsAdapter.toJson(writer, value.recommendations)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(GetRecommendationsResponse)"
}

/** Moshi's adapter for [GetRecommendationsResponse.Recommendations]. */
class GetRecommendationsResponse_RecommendationsJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetRecommendationsResponse.Recommendations>() {
    /**
     * Index 0 is "widget" and index 1 is "products". For example, {"products":[…],"widget":{…}}
     * fills both fields, whatever the key order.
     */
    private val options = JsonReader.Options.of("widget", "products")
    private val widgetAdapter: JsonAdapter<Widget> = moshi.adapter(Widget::class.java)
    /**
     * The parameterized List type lets Moshi supply a list adapter that reads each element with
     * the RecommendedProduct adapter.
     */
    private val productsAdapter: JsonAdapter<List<GetRecommendationsResponse.RecommendedProduct>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, GetRecommendationsResponse.RecommendedProduct::class.java))

    override fun fromJson(reader: JsonReader): GetRecommendationsResponse.Recommendations {
        var widget: Widget? = null
        var products: List<GetRecommendationsResponse.RecommendedProduct>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> widget = widgetAdapter.fromJson(reader)
                1 -> products = productsAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetRecommendationsResponse.Recommendations(widget, products)
    }

    override fun toJson(writer: JsonWriter, value: GetRecommendationsResponse.Recommendations?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("widget")
        widgetAdapter.toJson(writer, value.widget)
        writer.name("products")
        productsAdapter.toJson(writer, value.products)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(GetRecommendationsResponse.Recommendations)"
}

/** Moshi's adapter for [GetRecommendationsResponse.RecommendedProduct]. */
class GetRecommendationsResponse_RecommendedProductJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetRecommendationsResponse.RecommendedProduct>() {
    /**
     * The positions 0 to 7 in this list are the case numbers in fromJson below, so reordering the
     * names means renumbering those cases.
     */
    private val options = JsonReader.Options.of(
        "sku", "name", "imageUrls", "price", "wasPrice", "onSale", "ratings", "reviewCount",
    )
    private val sku5Adapter: JsonAdapter<Sku5> = moshi.adapter(Sku5::class.java)
    /**
     * One String adapter serves name, price and wasPrice alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java)
    private val stringListAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.javaObjectType))
    /**
     * javaObjectType asks for the boxed type, so the adapter can return null, which the optional
     * fields rely on.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaObjectType)
    private val floatListAdapter: JsonAdapter<List<Float>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Float::class.javaObjectType))
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaObjectType)

    override fun fromJson(reader: JsonReader): GetRecommendationsResponse.RecommendedProduct {
        // Each local stays null until its key is read; a null here after the loop means the key
        // was absent.
        var sku: Sku5? = null
        var name: String? = null
        var imageUrls: List<String>? = null
        var price: String? = null
        var wasPrice: String? = null
        var onSale: Boolean? = null
        var ratings: List<Float>? = null
        var reviewCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field given an explicit JSON null fails at once. For example, "sku":
                // null throws here, with the property name and the reader's path.
                0 -> sku = sku5Adapter.fromJson(reader) ?: throw Util.unexpectedNull("sku", "sku", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> imageUrls = stringListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrls", "imageUrls", reader)
                3 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price", reader)
                // Optional fields accept null, so a JSON null and an absent key both leave the
                // field null.
                4 -> wasPrice = stringAdapter.fromJson(reader)
                5 -> onSale = booleanAdapter.fromJson(reader)
                6 -> ratings = floatListAdapter.fromJson(reader)
                7 -> reviewCount = intAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared fails here, after the whole object has been read. For
        // example, an object holding only sku, name and imageUrls throws for "price".
        return GetRecommendationsResponse.RecommendedProduct(
            sku = sku ?: throw Util.missingProperty("sku", "sku", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            imageUrls = imageUrls ?: throw Util.missingProperty("imageUrls", "imageUrls", reader),
            price = price ?: throw Util.missingProperty("price", "price", reader),
            wasPrice = wasPrice,
            onSale = onSale,
            ratings = ratings,
            reviewCount = reviewCount,
        )
    }

    override fun toJson(writer: JsonWriter, value: GetRecommendationsResponse.RecommendedProduct?) {
        if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("sku")
        // Keys are always written in this fixed order, even for values that were read in another
        // order.
        sku5Adapter.toJson(writer, value.sku)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("imageUrls")
        stringListAdapter.toJson(writer, value.imageUrls)
        writer.name("price")
        stringAdapter.toJson(writer, value.price)
        writer.name("wasPrice")
        // Optional fields are passed to their adapters even when null; whether a null is written
        // out depends on the writer's settings.
        stringAdapter.toJson(writer, value.wasPrice)
        writer.name("onSale")
        booleanAdapter.toJson(writer, value.onSale)
        writer.name("ratings")
        floatListAdapter.toJson(writer, value.ratings)
        writer.name("reviewCount")
        intAdapter.toJson(writer, value.reviewCount)
        writer.endObject()
    }

    /**
     * The label names the adapter and its target type, as shown when an adapter is printed or
     * logged.
     */
    override fun toString() = "GeneratedJsonAdapter(GetRecommendationsResponse.RecommendedProduct)"
}
