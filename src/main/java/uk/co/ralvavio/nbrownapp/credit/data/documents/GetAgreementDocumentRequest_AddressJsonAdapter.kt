/*
 * Converts GetAgreementDocumentRequest.Address to and from a JSON object of ten keys. Seven keys
 * are optional and go through a nullable string adapter, so an absent key and an explicit null
 * both leave the field null. addressLine1, town and postcode go through the non-null string
 * adapter and must be present with a value. Reading gathers every key into a local variable first
 * and constructs the Address once the reader loop ends. Writing emits all ten keys in the same
 * order as options, including those whose value is null.
 */
package uk.co.ralvavio.nbrownapp.credit.data.documents

import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.b0
import com.raltevo.android.vhbuildertools.sp.e
import com.raltevo.android.vhbuildertools.text.StringFormatter
import uk.co.ralvavio.nbrownapp.credit.data.documents.GetAgreementDocumentRequest.Address

internal class GetAgreementDocumentRequest_AddressJsonAdapter(
    moshi: Moshi
) : b0<Address>() {
    private val options: JsonReader.Options = JsonReader.Options.a(
        "flatId",
        "houseNo",
        "houseName",
        "addressLine1",
        "addressLine2",
        "addressLine3",
        "town",
        "county",
        "postcode",
        "country"
    )
    /**
     * Both adapters are requested for String::class.java; they differ in declared nullability and
     * in whether the read result is checked for null.
     */
    private val nullableStringAdapter: b0<String?> = StringFormatter.adapter(moshi, String::class.java, "flatId", "adapter(...)" )
    private val stringAdapter: b0<String> = StringFormatter.adapter(moshi, String::class.java, "addressLine1", "adapter(...)" )

    override fun toString(): String {
        // The 57 passed here equals the length of the literal that follows.
        return StringFormatter.describe(57, "GeneratedJsonAdapter(GetAgreementDocumentRequest.Address)", "toString(...)")
    }

    override fun a(reader: JsonReader): Address {
        var flatId: String? = null
        var houseNo: String? = null
        var houseName: String? = null
        var addressLine1: String? = null
        var addressLine2: String? = null
        var addressLine3: String? = null
        var town: String? = null
        var county: String? = null
        var postcode: String? = null
        var country: String? = null
        reader.b()
        while (reader.i()) {
            when (reader.V(this.options)) {
                // Optional fields take the read result as is, null included, with no throw.
                0 -> flatId = this.nullableStringAdapter.a(reader)
                1 -> houseNo = this.nullableStringAdapter.a(reader)
                2 -> houseName = this.nullableStringAdapter.a(reader)
                // For example, {"addressLine1": null} throws here straight away. A body with
                // addressLine1 and town but no postcode gets through the loop and throws when
                // postcode is checked during construction.
                3 -> addressLine1 = this.stringAdapter.a(reader) ?: throw e.l("addressLine1", "addressLine1", reader )
                4 -> addressLine2 = this.nullableStringAdapter.a(reader)
                5 -> addressLine3 = this.nullableStringAdapter.a(reader)
                6 -> town = this.stringAdapter.a(reader) ?: throw e.l("town", "town", reader )
                7 -> county = this.nullableStringAdapter.a(reader)
                8 -> postcode = this.stringAdapter.a(reader) ?: throw e.l("postcode", "postcode", reader )
                9 -> country = this.nullableStringAdapter.a(reader)
                -1 -> {
                    reader.g0()
                    reader.l0()
                }
            }
        }
        reader.e()
        return Address(
            flatId = flatId,
            houseNo = houseNo,
            houseName = houseName,
            addressLine1 = addressLine1 ?: throw e.f("addressLine1", "addressLine1", reader),
            addressLine2 = addressLine2,
            addressLine3 = addressLine3,
            town = town ?: throw e.f("town", "town", reader),
            county = county,
            postcode = postcode ?: throw e.f("postcode", "postcode", reader),
            country = country,
        )
    }

    override fun e(writer: JsonWriter, value: Address?) {
        // Null is rejected with a NullPointerException rather than written as JSON.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.b()
            writer.j("flatId")
            // What a null optional value becomes in the output depends on nullableStringAdapter;
            // the key itself is written either way.
            this.nullableStringAdapter.e(writer, value.flatId)
            writer.j("houseNo")
            this.nullableStringAdapter.e(writer, value.houseNo)
            writer.j("houseName")
            this.nullableStringAdapter.e(writer, value.houseName)
            writer.j("addressLine1")
            this.stringAdapter.e(writer, value.addressLine1)
            writer.j("addressLine2")
            this.nullableStringAdapter.e(writer, value.addressLine2)
            writer.j("addressLine3")
            this.nullableStringAdapter.e(writer, value.addressLine3)
            writer.j("town")
            this.stringAdapter.e(writer, value.town)
            writer.j("county")
            this.nullableStringAdapter.e(writer, value.county)
            writer.j("postcode")
            this.stringAdapter.e(writer, value.postcode)
            writer.j("country")
            this.nullableStringAdapter.e(writer, value.country)
            writer.h()
        }
    }
}
