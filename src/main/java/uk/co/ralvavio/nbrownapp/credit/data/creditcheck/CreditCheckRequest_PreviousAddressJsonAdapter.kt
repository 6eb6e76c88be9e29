/*
 * Converts CreditCheckRequest.PreviousAddress to and from a JSON object with ten string keys, of
 * which only postcode is required. toJson writes every key in the order held in options. fromJson
 * accepts the keys in any order and collects each into a local variable, then builds the object
 * once the whole JSON object has been read. The nine optional fields go through stringAdapter and
 * postcode goes through postcodeAdapter. Postcode is the one field whose null value or absence is
 * rejected.
 */
package uk.co.ralvavio.nbrownapp.credit.data.creditcheck

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshiinternal.Util

class CreditCheckRequest_PreviousAddressJsonAdapter(moshi: Moshi) : JsonAdapter<CreditCheckRequest.PreviousAddress>() {
    /**
     * The position of each name here is the case number that fromJson matches on, so reordering or
     * inserting names means renumbering the when branches to match.
     */
    val options: JsonReader.Options = JsonReader.Options.of(
        "flatNumber",
        "houseName",
        "houseNumberAndSuffix",
        "addressLine1",
        "addressLine2",
        "addressLine3",
        "town",
        "county",
        "postcode",
        "country"
    )

    /**
     * Shared by the nine optional fields, so a JSON null in any of them reads back as a Kotlin
     * null rather than an error.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "flatNumber"
    )

    // Separate adapter for the required postcode field
    val postcodeAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "postcode"
    )

    /**
     * Writes all ten keys, including those whose values are null. A null PreviousAddress itself is
     * refused, so callers writing nullable values need the nullSafe wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value: CreditCheckRequest.PreviousAddress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("flatNumber")
        this.stringAdapter.toJson(writer, value.flatNumber)
        writer.name("houseName")
        this.stringAdapter.toJson(writer, value.houseName)
        writer.name("houseNumberAndSuffix")
        this.stringAdapter.toJson(writer, value.houseNumberAndSuffix)
        writer.name("addressLine1")
        this.stringAdapter.toJson(writer, value.addressLine1)
        writer.name("addressLine2")
        this.stringAdapter.toJson(writer, value.addressLine2)
        writer.name("addressLine3")
        this.stringAdapter.toJson(writer, value.addressLine3)
        writer.name("town")
        this.stringAdapter.toJson(writer, value.town)
        writer.name("county")
        this.stringAdapter.toJson(writer, value.county)
        writer.name("postcode")
        this.postcodeAdapter.toJson(writer, value.postcode)
        writer.name("country")
        this.stringAdapter.toJson(writer, value.country)
        writer.endObject()
    }

    /**
     * Example: {"postcode":"X","extra":1} yields an address with only postcode set, because the
     * extra key takes the -1 branch. {"town":"Y"} ends in missingProperty for postcode. A repeated
     * key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): CreditCheckRequest.PreviousAddress {
        reader.beginObject()
        var flatNumber: String? = null
        var houseName: String? = null
        var houseNumberAndSuffix: String? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var addressLine3: String? = null
        var town: String? = null
        var county: String? = null
        var postcode: String? = null
        var country: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> flatNumber = this.stringAdapter.fromJson(reader)
                1 -> houseName = this.stringAdapter.fromJson(reader)
                2 -> houseNumberAndSuffix = this.stringAdapter.fromJson(reader)
                3 -> addressLine1 = this.stringAdapter.fromJson(reader)
                4 -> addressLine2 = this.stringAdapter.fromJson(reader)
                5 -> addressLine3 = this.stringAdapter.fromJson(reader)
                6 -> town = this.stringAdapter.fromJson(reader)
                7 -> county = this.stringAdapter.fromJson(reader)
                8 -> {
                    postcode = this.postcodeAdapter.fromJson(reader)
                    // An explicit JSON null for postcode fails here, as soon as it is read. This
                    // is separate from the key being absent, which is only caught after the loop.
                    if (postcode == null) {
                        throw Util.unexpectedNull("postcode", "postcode", reader)
                    }
                }
                9 -> country = this.stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped whole, name then value, so any nested object under
                    // them is consumed without being parsed.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Postcode can only be null here if its key never appeared, because a present null has
        // already thrown inside the loop.
        if (postcode != null) {
            return CreditCheckRequest.PreviousAddress(flatNumber, houseName, houseNumberAndSuffix, addressLine1, addressLine2, addressLine3, town, county, postcode, country)
        }
        throw Util.missingProperty("postcode", "postcode", reader)
    }

    override fun toString(): String = "GeneratedJsonAdapter(CreditCheckRequest.PreviousAddress)"
}
