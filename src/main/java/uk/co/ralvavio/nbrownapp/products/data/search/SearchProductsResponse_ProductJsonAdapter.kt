/*
 * Converts product JSON objects from search results to SearchProductsResponse.Product and back.
 * fromJson reads twelve keys in any order into nullable locals. pid, skuid, title, priceText,
 * onSale, thumbImage and multipleColours must be present and non-null, while reviews,
 * reviewsCount, wasPriceText and savePriceText may be absent or null. A bit mask records whether
 * hOfferCode was seen: if so, the primary constructor is called directly; if not, a reflective
 * constructor that takes the mask is looked up once, cached in constructorRef, and reused on later
 * calls. toJson writes all twelve keys in a fixed order.
 */
package uk.co.ralvavio.nbrownapp.products.data.search

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.internal.Util
import com.raltevo.android.vhbuildertools.price.PriceQualifier
import com.raltevo.android.vhbuildertools.text.StringFormatter
import com.raltevo.android.vhbuildertools.image.ImageUrl
import java.lang.reflect.Constructor
import uk.co.ralvavio.nbrownapp.utils.Sku5
import uk.co.ralvavio.nbrownapp.utils.Sku7

class SearchProductsResponse_ProductJsonAdapter(moshi: Moshi) : JsonAdapter<SearchProductsResponse.Product>() {
    @Volatile
    var constructorRef: Constructor<SearchProductsResponse.Product>? = null
    /**
     * Each position is a when branch in fromJson; hOfferCode sits at index 11, which matches the
     * bit that fromJson clears in mask.
     */
    val options: JsonReader.Options = JsonReader.Options.of("pid", "skuid", "title", "reviews", "reviewsCount", "priceText", "wasPriceText", "savePriceText", "onSale", "thumbImage", "multipleColours", "hOfferCode")
    val sku5Adapter: JsonAdapter<Sku5> = StringFormatter.adapter(moshi, Sku5::class.java, "sku5", "adapter(...)")
    val sku7Adapter: JsonAdapter<Sku7> = StringFormatter.adapter(moshi, Sku7::class.java, "sku7", "adapter(...)")
    val nameAdapter: JsonAdapter<String> = StringFormatter.adapter(moshi, String::class.java, "name", "adapter(...)")
    /**
     * Uses the boxed Float because averageRating may be null; numReviewsAdapter below uses the
     * boxed Int for the same reason.
     */
    val averageRatingAdapter: JsonAdapter<Float> = StringFormatter.adapter(moshi, Float::class.javaObjectType, "averageRating", "adapter(...)")
    val numReviewsAdapter: JsonAdapter<Int> = StringFormatter.adapter(moshi, Int::class.javaObjectType, "numReviews", "adapter(...)")
    /**
     * Requested with PriceQualifier, so moshi resolves the adapter registered for that qualifier
     * rather than the plain String adapter in nameAdapter.
     */
    val priceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(PriceQualifier()), "price")
    /**
     * Same qualified lookup as priceAdapter; it also serves savePriceText in both directions.
     */
    val wasPriceAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(PriceQualifier()), "wasPrice")
    /**
     * This Boolean adapter is shared with multipleColours.
     */
    val onSaleAdapter: JsonAdapter<Boolean> = StringFormatter.adapter(moshi, Boolean::class.java, "onSale", "adapter(...)")
    val imageUrlAdapter: JsonAdapter<ImageUrl> = StringFormatter.adapter(moshi, ImageUrl::class.java, "imageUrl", "adapter(...)")
    val hOfferCodeAdapter: JsonAdapter<String> = StringFormatter.adapter(moshi, String::class.java, "hOfferCode", "adapter(...)")

    override fun fromJson(reader: JsonReader): SearchProductsResponse.Product {
        var constructor: Constructor<SearchProductsResponse.Product>? = this.constructorRef
        var pid: Sku5? = null
        var sku: Sku7? = null
        var name: String? = null
        var averageRating: Float? = null
        var numReviews: Int? = null
        var price: String? = null
        var wasPrice: String? = null
        var savePrice: String? = null
        var onSale: Boolean? = null
        var imageUrl: ImageUrl? = null
        var multipleColours: Boolean? = null
        var offerCode: String? = null
        // Starts with every bit set (-1), and a set bit marks a constructor parameter still
        // waiting for its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    pid = this.sku5Adapter.fromJson(reader)
                    if (pid == null) {
                        throw Util.unexpectedNull("sku5", "pid", reader)
                    }
                }
                1 -> {
                    sku = this.sku7Adapter.fromJson(reader)
                    if (sku == null) {
                        throw Util.unexpectedNull("sku7", "skuid", reader)
                    }
                }
                2 -> {
                    name = this.nameAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "title", reader)
                    }
                }
                3 -> {
                    // No null check here: a missing or JSON-null "reviews" leaves averageRating
                    // null, and Product receives it that way; reviewsCount, wasPriceText and
                    // savePriceText behave the same.
                    averageRating = this.averageRatingAdapter.fromJson(reader)
                }
                4 -> {
                    numReviews = this.numReviewsAdapter.fromJson(reader)
                }
                5 -> {
                    price = this.priceAdapter.fromJson(reader)
                    if (price == null) {
                        throw Util.unexpectedNull("price", "priceText", reader)
                    }
                }
                6 -> {
                    wasPrice = this.wasPriceAdapter.fromJson(reader)
                }
                7 -> {
                    savePrice = this.wasPriceAdapter.fromJson(reader)
                }
                8 -> {
                    onSale = this.onSaleAdapter.fromJson(reader)
                    if (onSale == null) {
                        throw Util.unexpectedNull("onSale", "onSale", reader)
                    }
                }
                9 -> {
                    imageUrl = this.imageUrlAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "thumbImage", reader)
                    }
                }
                10 -> {
                    multipleColours = this.onSaleAdapter.fromJson(reader)
                    if (multipleColours == null) {
                        throw Util.unexpectedNull("hasMultipleColours", "multipleColours", reader)
                    }
                }
                11 -> {
                    offerCode = this.hOfferCodeAdapter.fromJson(reader)
                    // Clears bit 11 (2048): -1 and -2049 gives -2049. This happens even when the
                    // value read was null, so a present null counts as supplied.
                    mask = mask and -2049
                }
            }
        }
        reader.endObject()
        // Every property with a default value was read, so the primary constructor is enough
        if (mask == -2049) {
            // Required keys are checked in declaration order, and the first absent one is
            // reported.
            return if (pid == null) {
                throw Util.missingProperty("sku5", "pid", reader)
            } else if (sku == null) {
                throw Util.missingProperty("sku7", "skuid", reader)
            } else if (name == null) {
                throw Util.missingProperty("name", "title", reader)
            } else if (price == null) {
                throw Util.missingProperty("price", "priceText", reader)
            } else if (onSale == null) {
                throw Util.missingProperty("onSale", "onSale", reader)
            } else if (imageUrl == null) {
                throw Util.missingProperty("imageUrl", "thumbImage", reader)
            } else if (multipleColours != null) {
                SearchProductsResponse.Product(pid, sku, name, averageRating, numReviews, price, wasPrice, savePrice, onSale, imageUrl, multipleColours, offerCode)
            } else {
                throw Util.missingProperty("hasMultipleColours", "multipleColours", reader)
            }
        }
        // Synthetic constructor that applies defaults for the properties whose mask bit is still set
        if (constructor == null) {
            // The parameter types are the twelve properties followed by an int mask and the marker
            // type. If Product's constructor changes, this list must change with it, or
            // getDeclaredConstructor throws NoSuchMethodException.
            constructor = SearchProductsResponse.Product::class.java.getDeclaredConstructor(Sku5::class.java, Sku7::class.java, String::class.java, Float::class.javaObjectType, Int::class.javaObjectType, String::class.java, String::class.java, String::class.java, Boolean::class.java, ImageUrl::class.java, Boolean::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructor
        }
        // The same required-key checks are repeated because the reflective path must also reject
        // absent required keys.
        return if (pid == null) {
            throw Util.missingProperty("sku5", "pid", reader)
        } else if (sku == null) {
            throw Util.missingProperty("sku7", "skuid", reader)
        } else if (name == null) {
            throw Util.missingProperty("name", "title", reader)
        } else if (price == null) {
            throw Util.missingProperty("price", "priceText", reader)
        } else if (onSale == null) {
            throw Util.missingProperty("onSale", "onSale", reader)
        } else if (imageUrl == null) {
            throw Util.missingProperty("imageUrl", "thumbImage", reader)
        } else if (multipleColours != null) {
            // mask is -1 here and the marker argument is null; with bit 11 still set, the
            // constructor uses the default for hOfferCode instead of the null offerCode.
            constructor.newInstance(pid, sku, name, averageRating, numReviews, price, wasPrice, savePrice, onSale, imageUrl, multipleColours, offerCode, mask, null)
        } else {
            throw Util.missingProperty("hasMultipleColours", "multipleColours", reader)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SearchProductsResponse.Product?) {
        // Null is refused rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pid")
        this.sku5Adapter.toJson(writer, value_.sku5)
        writer.name("skuid")
        this.sku7Adapter.toJson(writer, value_.sku7)
        writer.name("title")
        this.nameAdapter.toJson(writer, value_.name)
        writer.name("reviews")
        this.averageRatingAdapter.toJson(writer, value_.averageRating)
        writer.name("reviewsCount")
        this.numReviewsAdapter.toJson(writer, value_.numReviews)
        writer.name("priceText")
        this.priceAdapter.toJson(writer, value_.price)
        writer.name("wasPriceText")
        this.wasPriceAdapter.toJson(writer, value_.wasPrice)
        writer.name("savePriceText")
        // savePrice is written through wasPriceAdapter, so it gets the same PriceQualifier
        // handling as wasPrice.
        this.wasPriceAdapter.toJson(writer, value_.savePrice)
        writer.name("onSale")
        this.onSaleAdapter.toJson(writer, value_.onSale)
        writer.name("thumbImage")
        this.imageUrlAdapter.toJson(writer, value_.imageUrl)
        writer.name("multipleColours")
        // hasMultipleColours goes out under "multipleColours" using the Boolean adapter shared
        // with onSale.
        this.onSaleAdapter.toJson(writer, value_.hasMultipleColours)
        writer.name("hOfferCode")
        this.hOfferCodeAdapter.toJson(writer, value_.hOfferCode)
        writer.endObject()
    }

    override fun toString(): String {
        return StringFormatter.format(52, "GeneratedJsonAdapter(SearchProductsResponse.Product)", "toString(...)")
    }
}
