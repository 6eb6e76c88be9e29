/*
 * Converts a JSON object into a ProductDetails and back, mapping each JSON key to a constructor
 * property through an Options table whose index order matches the branches in fromJson. fromJson
 * reads keys in any order and skips unknown ones. It records in a bit mask which defaulted
 * properties (brands and the three PIM texts) were present, then calls the primary constructor if
 * all were present, or otherwise a reflective default-aware constructor that takes the mask.
 * toJson writes all nine keys in a fixed order using the same child adapters, and the reflective
 * constructor lookup is cached in a volatile field shared across calls.
 */
package uk.co.ralvavio.nbrownapp.products.data.product

import com.raltevo.android.vhbuildertools.internal.Util
import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.squareup.moshi.Types
import uk.co.ralvavio.nbrownapp.utils.Sku5
import java.lang.reflect.Constructor
import java.util.Currency

class ProductDetailsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProductDetails>() {
    /**
     * Index order here is the contract with selectName: position 0 is productNumber and 8 is
     * PIMCareInstructions, matching the branches in fromJson, so reordering one without the other
     * sends values to the wrong property.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "productNumber",
            "productName",
            "currencyCode",
            "brands",
            "offerNumber",
            "variants",
            "PIMDescription",
            "PIMSpecification",
            "PIMCareInstructions",
        )

    private val skuAdapter: JsonAdapter<Sku5> =
        moshi.adapter(Sku5::class.java, emptySet(), "sku5")

    /**
     * Shared by productName and offerNumber; a JSON null from it is rejected by both callers.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val currencyAdapter: JsonAdapter<Currency> =
        moshi.adapter(Currency::class.java, emptySet(), "currency")

    private val brandsAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(),
            "brands"
        )

    private val variantsAdapter: JsonAdapter<List<ProductDetails.Variant>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, ProductDetails.Variant::class.java),
            emptySet(),
            "variants"
        )

    /**
     * Typed as nullable so the three PIM fields accept a JSON null instead of throwing.
     */
    private val pimTextAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "pimDescription")

    /**
     * Filled on the first read that needs defaults; if two threads race, each may look it up and
     * either result is kept, and later calls skip the reflective lookup.
     */
    @Volatile
    private var constructorCache: Constructor<ProductDetails>? = null

    override fun fromJson(reader: JsonReader): ProductDetails {
        // Starts with all bits set; bit n stands for constructor parameter n and is cleared when
        // that defaulted property is read, so a bit left set tells the default-aware constructor
        // to use the default for that parameter.
        var mask0 = -1

        var sku5: Sku5? = null
        var name: String? = null
        var currency: Currency? = null
        var brands: List<String>? = null
        var offerNumber: String? = null
        var variants: List<ProductDetails.Variant>? = null
        var pimDescription: String? = null
        var pimSpecification: String? = null
        var pimCareInstructions: String? = null

        reader.beginObject()
        // A repeated key overwrites the earlier value, so the last occurrence wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    sku5 = skuAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sku5", "productNumber", reader)
                }

                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "productName", reader)
                }

                2 -> {
                    currency = currencyAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currency", "currencyCode", reader)
                }

                3 -> {
                    brands = brandsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("brands", "brands", reader)
                    // Bit 3 is brands, the fourth constructor parameter.
                    mask0 = mask0 and 8.inv()
                }

                4 -> {
                    offerNumber =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("offerNumber", "offerNumber", reader)
                }

                5 -> {
                    variants = variantsAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("variants", "variants", reader)
                }

                6 -> {
                    pimDescription = pimTextAdapter.fromJson(reader)
                    // Clearing the bit even when the value is null makes an explicit JSON null
                    // override the property's default.
                    mask0 = mask0 and 64.inv()
                }

                7 -> {
                    pimSpecification = pimTextAdapter.fromJson(reader)
                    mask0 = mask0 and 128.inv()
                }

                8 -> {
                    pimCareInstructions = pimTextAdapter.fromJson(reader)
                    mask0 = mask0 and 256.inv()
                }

                -1 -> {
                    // selectName returns -1 for keys outside options; the name and its whole value
                    // are skipped so unknown fields don't fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was read, so the primary constructor can be used.
        return if (mask0 == -457) {
            // Example: with all four optional keys present the mask is -1 minus 8, 64, 128 and
            // 256, which is -457. Required properties still throw missingProperty if their key
            // never appeared, while a present null already threw unexpectedNull during reading.
            ProductDetails(
                sku5 = sku5 ?: throw Util.missingProperty("sku5", "productNumber", reader),
                name = name ?: throw Util.missingProperty("name", "productName", reader),
                currency = currency ?: throw Util.missingProperty("currency", "currencyCode", reader),
                brands = brands as List<String>,
                offerNumber = offerNumber ?: throw Util.missingProperty("offerNumber", "offerNumber", reader),
                variants = variants ?: throw Util.missingProperty("variants", "variants", reader),
                pimDescription = pimDescription,
                pimSpecification = pimSpecification,
                pimCareInstructions = pimCareInstructions
            )
        } else {
            // Some defaults are needed: use the synthetic constructor that takes the mask.
            val constructorToUse = constructorCache ?: (ProductDetails::class.java.getDeclaredConstructor(
                Sku5::class.java,
                String::class.java,
                Currency::class.java,
                List::class.java,
                String::class.java,
                List::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorCache = it })

            // Arguments follow the declared parameter order, then the mask, then null for the
            // marker parameter; brands can be null here only when its bit is still set, so the
            // default replaces it.
            constructorToUse.newInstance(
                sku5 ?: throw Util.missingProperty("sku5", "productNumber", reader),
                name ?: throw Util.missingProperty("name", "productName", reader),
                currency ?: throw Util.missingProperty("currency", "currencyCode", reader),
                brands,
                offerNumber ?: throw Util.missingProperty("offerNumber", "offerNumber", reader),
                variants ?: throw Util.missingProperty("variants", "variants", reader),
                pimDescription,
                pimSpecification,
                pimCareInstructions,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProductDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys are written in the same fixed order every time, whatever order they were read in,
        // and the PIM fields are passed even when null, leaving their output to pimTextAdapter.
        writer.beginObject()
        writer.name("productNumber")
        skuAdapter.toJson(writer, value_.sku5)
        writer.name("productName")
        stringAdapter.toJson(writer, value_.name)
        writer.name("currencyCode")
        currencyAdapter.toJson(writer, value_.currency)
        writer.name("brands")
        brandsAdapter.toJson(writer, value_.brands)
        writer.name("offerNumber")
        stringAdapter.toJson(writer, value_.offerNumber)
        writer.name("variants")
        variantsAdapter.toJson(writer, value_.variants)
        writer.name("PIMDescription")
        pimTextAdapter.toJson(writer, value_.pimDescription)
        writer.name("PIMSpecification")
        pimTextAdapter.toJson(writer, value_.pimSpecification)
        writer.name("PIMCareInstructions")
        pimTextAdapter.toJson(writer, value_.pimCareInstructions)
        writer.endObject()
    }

    /**
     * The capacity 36 is the exact length of "GeneratedJsonAdapter(ProductDetails)".
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(")
        append("ProductDetails")
        append(')')
    }
}
