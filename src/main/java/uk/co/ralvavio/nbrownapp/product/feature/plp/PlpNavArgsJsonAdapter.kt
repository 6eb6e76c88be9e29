/*
 * Converts PlpNavArgs to and from JSON and handles the two constructor parameters that have
 * defaults. fromJson reads each known key into a local and records in mask0 which defaulted keys
 * were seen. If both were seen, it calls the constructor directly. If either was absent, it calls
 * Kotlin's synthetic defaults constructor through reflection and caches that constructor in
 * constructorRef. toJson writes all five keys in declaration order.
 */
package uk.co.ralvavio.nbrownapp.product.feature.plp

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshiinternal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import uk.co.ralvavio.nbrownapp.ui.components.producttile.Product

internal class PlpNavArgsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlpNavArgs>() {

    /**
     * Positions here are the indices matched in fromJson: 0 to 2 are the strings, 3 is the flag
     * and 4 is the list.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("searchUrl", "searchTerm", "pageTitle", "initFromSearchScreen", "productsList")

    /**
     * One String adapter serves all three nullable string fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(),
            "searchUrl"
        )
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(),
            "initFromSearchScreen"
        )

    private val productsListAdapter: JsonAdapter<List<Product>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Product::class.java),
        emptySet(), "productsList")

    @Volatile
    private var constructorRef: Constructor<PlpNavArgs>? = null

    override fun fromJson(reader: JsonReader): PlpNavArgs {
        var searchUrl: String? = null
        var searchTerm: String? = null
        var pageTitle: String? = null
        // Starts as false so that a non-null Boolean reaches the reflective call for the primitive
        // parameter even when the key is absent; the constructor then ignores the value because
        // bit 3 stays set.
        var initFromSearchScreen: Boolean? = false
        var productsList: List<Product>? = null
        // A set bit marks a parameter that was absent and keeps its default value
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The string fields accept JSON null and stay null when absent, since they have no
                // defaults.
                0 -> searchUrl = stringAdapter.fromJson(reader)
                1 -> searchTerm = stringAdapter.fromJson(reader)
                2 -> pageTitle = stringAdapter.fromJson(reader)
                3 -> {
                    initFromSearchScreen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("initFromSearchScreen",
                        "initFromSearchScreen", reader
                    )
                    // Clears bit 3 (value 8) to mark the flag as supplied.
                    mask0 = mask0 and (1 shl 3).inv()
                }
                4 -> {
                    productsList = productsListAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("productsList", "productsList", reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Clearing bits 3 and 4 from -1 gives -1 - 8 - 16 = -25, so this branch runs only when
        // both defaulted keys were present. For example, if only "productsList" is present, bit 3
        // stays set, mask0 is -17, and the reflective path applies the default false.
        if (mask0 == -25) {
            return PlpNavArgs(
                searchUrl = searchUrl,
                searchTerm = searchTerm,
                pageTitle = pageTitle,
                initFromSearchScreen = initFromSearchScreen as Boolean,
                productsList = productsList as List<Product>,
            )
        } else {
            // The synthetic constructor takes the five parameters, the int mask and a marker. It
            // substitutes a default only for set bits whose parameter declares one, so bits 0 to 2
            // have no effect.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<PlpNavArgs> =
                constructorRef ?:
                PlpNavArgs::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructor.newInstance(
                searchUrl,
                searchTerm,
                pageTitle,
                initFromSearchScreen,
                productsList,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: PlpNavArgs?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("searchUrl")
        stringAdapter.toJson(writer, value.searchUrl)
        writer.name("searchTerm")
        stringAdapter.toJson(writer, value.searchTerm)
        writer.name("pageTitle")
        stringAdapter.toJson(writer, value.pageTitle)
        writer.name("initFromSearchScreen")
        booleanAdapter.toJson(writer, value.initFromSearchScreen)
        writer.name("productsList")
        productsListAdapter.toJson(writer, value.productsList)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(PlpNavArgs)") }
}
