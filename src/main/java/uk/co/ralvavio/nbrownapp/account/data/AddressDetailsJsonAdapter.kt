/*
 * Reads and writes AddressDetails as a JSON object with sixteen keys. fromJson stores each key's
 * value in a local and skips unknown keys. It throws when addressLine1, town, postCode or
 * addressType is null or absent. isDefaultDeliveryAddress has a default, so a bitmask records
 * whether its key appeared. If it did, the primary constructor builds the object; if not, a cached
 * reflective handle to Kotlin's default-arguments constructor builds it so the false default
 * applies. toJson writes the properties back under the same JSON keys in the same order.
 */
package uk.co.ralvavio.nbrownapp.account.data

import com.raltevo.android.vhbuildertools.address.AddressType
import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshiutil.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class AddressDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<AddressDetails>() {
    /**
     * Each key's position is the index selectName returns and must match the when branches below;
     * indices 3, 6, 8 and 13 are the required keys.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "flatId", "houseNo", "houseName", "addressLine1", "addressLine2", "addressLine3",
        "town", "county", "postCode", "countryName", "countryIso", "pafCountryCode",
        "isPAFMatched", "addressType", "isTPA", "isDefaultDeliveryAddress"
    )

    /**
     * Used for the nullable strings, so a JSON null becomes a null property.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "flatId")

    /**
     * Used for required strings; the reader still checks each result and throws unexpectedNull if
     * it is null.
     */
    private val requiredStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "addressLine1")

    /**
     * javaObjectType requests the boxed Boolean adapter, which fits the three nullable Boolean?
     * properties.
     */
    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPostalAddressFileMatched")

    private val addressTypeAdapter: JsonAdapter<AddressType> = moshi.adapter(AddressType::class.java, emptySet(), "addressType")

    @Volatile
    private var constructorRef: Constructor<AddressDetails>? = null

    override fun fromJson(reader: JsonReader): AddressDetails {
        var flatId: String? = null
        var houseNo: String? = null
        var houseName: String? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var addressLine3: String? = null
        var town: String? = null
        var county: String? = null
        var postCode: String? = null
        var countryName: String? = null
        var countryIso: String? = null
        var postalAddressFileCountryCode: String? = null
        var isPostalAddressFileMatched: Boolean? = null
        var addressType: AddressType? = null
        var isThirdPartyAddress: Boolean? = null
        var isDefaultDeliveryAddress: Boolean? = null
        // -1 has every bit set, which tells the default-arguments constructor to apply each
        // parameter's default; only the bit for isDefaultDeliveryAddress is ever cleared.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Optional strings accept JSON null; a repeated key overwrites the earlier
                    // value.
                    flatId = stringAdapter.fromJson(reader)
                }
                1 -> {
                    houseNo = stringAdapter.fromJson(reader)
                }
                2 -> {
                    houseName = stringAdapter.fromJson(reader)
                }
                3 -> {
                    // An explicit null for a required key fails here, while a missing key is
                    // caught after the loop by missingProperty.
                    addressLine1 = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressLine1", "addressLine1", reader)
                }
                4 -> {
                    addressLine2 = stringAdapter.fromJson(reader)
                }
                5 -> {
                    addressLine3 = stringAdapter.fromJson(reader)
                }
                6 -> {
                    town = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("town", "town", reader)
                }
                7 -> {
                    county = stringAdapter.fromJson(reader)
                }
                8 -> {
                    postCode = requiredStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("postCode", "postCode", reader)
                }
                9 -> {
                    countryName = stringAdapter.fromJson(reader)
                }
                10 -> {
                    countryIso = stringAdapter.fromJson(reader)
                }
                11 -> {
                    postalAddressFileCountryCode = stringAdapter.fromJson(reader)
                }
                12 -> {
                    isPostalAddressFileMatched = booleanAdapter.fromJson(reader)
                }
                13 -> {
                    addressType = addressTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressType", "addressType", reader)
                }
                14 -> {
                    isThirdPartyAddress = booleanAdapter.fromJson(reader)
                }
                15 -> {
                    // The key's presence, not its value, decides the path: an explicit null is
                    // kept as null instead of becoming the default false.
                    isDefaultDeliveryAddress = booleanAdapter.fromJson(reader)
                    // Bit 15 cleared: the default for isDefaultDeliveryAddress is not applied
                    mask = -32769
                }
                -1 -> {
                    // Unknown keys are skipped name then value so parsing stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Example: -32769 is -1 with bit 15 (value 32768) cleared, i.e. 0xFFFF7FFF. Seeing it
        // means every argument came from the JSON, so the plain constructor is enough.
        return if (mask == -32769) {
            AddressDetails(
                flatId = flatId,
                houseNo = houseNo,
                houseName = houseName,
                addressLine1 = addressLine1 ?: throw Util.missingProperty("addressLine1", "addressLine1", reader),
                addressLine2 = addressLine2,
                addressLine3 = addressLine3,
                town = town ?: throw Util.missingProperty("town", "town", reader),
                county = county,
                postCode = postCode ?: throw Util.missingProperty("postCode", "postCode", reader),
                countryName = countryName,
                countryIso = countryIso,
                postalAddressFileCountryCode = postalAddressFileCountryCode,
                isPostalAddressFileMatched = isPostalAddressFileMatched,
                addressType = addressType ?: throw Util.missingProperty("addressType", "addressType", reader),
                isThirdPartyAddress = isThirdPartyAddress,
                isDefaultDeliveryAddress = isDefaultDeliveryAddress
            )
        } else {
            // Reading the volatile field once into a local makes the null check and the use see
            // the same value.
            val localConstructor: Constructor<AddressDetails>? = constructorRef

            // The sixteen property types, then a primitive int mask and the constructor marker,
            // match the signature of the default-arguments constructor.
            val constructor = localConstructor ?: AddressDetails::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Boolean::class.javaObjectType, AddressType::class.java, Boolean::class.javaObjectType,
                Boolean::class.javaObjectType, Integer::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also {
                constructorRef = it
            }
            // When this branch runs, isDefaultDeliveryAddress is null here. Its mask bit is set,
            // so the constructor ignores that argument and uses false.
            constructor.newInstance(
                flatId,
                houseNo,
                houseName,
                addressLine1 ?: throw Util.missingProperty("addressLine1", "addressLine1", reader),
                addressLine2,
                addressLine3,
                town ?: throw Util.missingProperty("town", "town", reader),
                county,
                postCode ?: throw Util.missingProperty("postCode", "postCode", reader),
                countryName,
                countryIso,
                postalAddressFileCountryCode,
                isPostalAddressFileMatched,
                addressType ?: throw Util.missingProperty("addressType", "addressType", reader),
                isThirdPartyAddress,
                isDefaultDeliveryAddress,
                mask,
                null as DefaultConstructorMarker?
            )
        }
    }

    /**
     * Null input is refused; nullable values need the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: AddressDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flatId")
        stringAdapter.toJson(writer, value_.flatId)
        writer.name("houseNo")
        stringAdapter.toJson(writer, value_.houseNo)
        writer.name("houseName")
        stringAdapter.toJson(writer, value_.houseName)
        writer.name("addressLine1")
        // Required properties go through the non-null adapter, matching how fromJson reads them.
        requiredStringAdapter.toJson(writer, value_.addressLine1)
        writer.name("addressLine2")
        stringAdapter.toJson(writer, value_.addressLine2)
        writer.name("addressLine3")
        stringAdapter.toJson(writer, value_.addressLine3)
        writer.name("town")
        requiredStringAdapter.toJson(writer, value_.town)
        writer.name("county")
        stringAdapter.toJson(writer, value_.county)
        writer.name("postCode")
        requiredStringAdapter.toJson(writer, value_.postCode)
        writer.name("countryName")
        stringAdapter.toJson(writer, value_.countryName)
        writer.name("countryIso")
        stringAdapter.toJson(writer, value_.countryIso)
        // The JSON names are written, not the property names, so output from toJson reads back
        // through fromJson unchanged.
        writer.name("pafCountryCode")
        stringAdapter.toJson(writer, value_.postalAddressFileCountryCode)
        writer.name("isPAFMatched")
        booleanAdapter.toJson(writer, value_.isPostalAddressFileMatched)
        writer.name("addressType")
        addressTypeAdapter.toJson(writer, value_.addressType)
        writer.name("isTPA")
        booleanAdapter.toJson(writer, value_.isThirdPartyAddress)
        writer.name("isDefaultDeliveryAddress")
        booleanAdapter.toJson(writer, value_.isDefaultDeliveryAddress)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("AddressDetails").append(')')
    }
}
