/*
 * Converts a JSON object with heroImage and altImages keys into a ProductDetails.Images and back.
 * fromJson requires heroImage and treats altImages as defaulted, tracking its presence in a bit
 * mask. The mask decides between the primary constructor and a cached reflective constructor that
 * fills in the default. toJson writes both keys in a fixed order.
 */
package uk.co.ralvavio.nbrownapp.products.data.product

import com.raltevo.android.vhbuildertools.internal.Util
import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.network.ImageUrl
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class ProductDetails_ImagesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetails.Images>() {
    private val options: JsonReader.Options = JsonReader.Options.of("heroImage", "altImages")

    private val mainAdapter: JsonAdapter<ImageUrl> =
        moshi.adapter(ImageUrl::class.java, emptySet(), "main")

    private val othersAdapter: JsonAdapter<List<ImageUrl>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ImageUrl::class.java), emptySet(), "others")

    /**
     * Same lazy reflective lookup as in ProductDetailsJsonAdapter, filled on the first read that
     * lacks altImages.
     */
    @Volatile
    private var constructorCache: Constructor<ProductDetails.Images>? = null

    override fun fromJson(reader: JsonReader): ProductDetails.Images {
        // Bit 1 stands for the second constructor parameter, others; -3 is -1 with that bit
        // cleared, so it shows altImages was read.
        var mask0 = -1
        var main: ImageUrl? = null
        var others: List<ImageUrl>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // heroImage is required: a JSON null throws here, and a missing key throws
                // missingProperty after the loop.
                0 -> { main = mainAdapter.fromJson(reader) ?: throw Util.unexpectedNull("main", "heroImage", reader) }
                1 -> {
                    others = othersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("others", "altImages", reader)
                    mask0 = mask0 and -3
                }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // The defaulted "others" property was read, so the primary constructor can be used.
        return if (mask0 == -3) {
            ProductDetails.Images(
                main = main ?: throw Util.missingProperty("main", "heroImage", reader),
                others = others as List<ImageUrl>,
            )
        } else {
            // Reached when altImages was absent; the mask still has bit 1 set, so the constructor
            // uses the default for others and ignores the null passed for it.
            val constructorToUse = constructorCache ?: (ProductDetails.Images::class.java.getDeclaredConstructor(
                ImageUrl::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it })
            constructorToUse.newInstance(
                main ?: throw Util.missingProperty("main", "heroImage", reader),
                others, mask0, null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetails.Images?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("heroImage"); mainAdapter.toJson(writer, value_.main)
        writer.name("altImages"); othersAdapter.toJson(writer, value_.others)
        writer.endObject()
    }

    /**
     * The capacity 43 is the exact length of "GeneratedJsonAdapter(ProductDetails.Images)".
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter("); append("ProductDetails.Images"); append(')')
    }
}
