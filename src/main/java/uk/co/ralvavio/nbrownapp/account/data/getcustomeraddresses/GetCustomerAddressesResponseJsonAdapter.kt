/*
 * Converts one address-list entry between JSON and GetCustomerAddressesResponse. fromJson walks
 * the object's keys once, matches each against options and passes its value to the adapter for
 * that field's type, holding the results in locals before choosing a constructor. toJson writes
 * the six keys back in the same order. The four field adapters are taken from the Moshi passed in,
 * once at construction, and both directions use them; one string adapter serves addressId,
 * addressName and addressKey.
 */
package uk.co.ralvavio.nbrownapp.account.data.getcustomeraddresses

import com.raltevo.android.vhbuildertools.address.PostalRegion
import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshiutil.Util
import uk.co.ralvavio.nbrownapp.account.data.AddressDetails

/**
 * The generated adapter of [GetCustomerAddressesResponse] (one entry of the address list answer).
 * Only addressDetails is required; an absent isEditable keeps its default (false), and unknown
 * keys (the answer's postCode, addressLines ...) are skipped.
 */
class GetCustomerAddressesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetCustomerAddressesResponse>() {
    /** selectName returns the index into this list, which the branches of fromJson use. */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "addressId",
        "addressFormat",
        "addressName",
        "addressDetails",
        "addressKey",
        "isEditable"
    )

    /**
     * The last argument names the field in Moshi's lookup errors; this one adapter is also used
     * for addressName and addressKey.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "addressId")

    private val postalRegionAdapter: JsonAdapter<PostalRegion?> =
        moshi.adapter(PostalRegion::class.java, emptySet(), "postCode")

    private val addressDetailsAdapter: JsonAdapter<AddressDetails> =
        moshi.adapter(AddressDetails::class.java, emptySet(), "addressLines")

    /**
     * Looked up for the primitive boolean type, because isEditable is a non-null Boolean.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isEditable")

    override fun fromJson(reader: JsonReader): GetCustomerAddressesResponse {
        var addressId: String? = null
        var postCode: PostalRegion? = null
        var addressName: String? = null
        var addressLines: AddressDetails? = null
        var addressKey: String? = null
        // Null here means "isEditable never appeared", which is kept apart from an explicit false
        // so the constructor default can apply.
        var isEditable: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> addressId = stringAdapter.fromJson(reader)
                1 -> postCode = postalRegionAdapter.fromJson(reader)
                2 -> addressName = stringAdapter.fromJson(reader)
                // An explicit "addressDetails": null fails at once, naming the property
                // (addressLines) and then its JSON key.
                3 -> addressLines = addressDetailsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("addressLines", "addressDetails", reader)
                4 -> addressKey = stringAdapter.fromJson(reader)
                5 -> isEditable = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isEditable", "isEditable", reader)
                -1 -> {
                    // selectName leaves the unmatched name unread, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key fails after the whole object is read; for example, {"addressId":"A1"}
        // throws here.
        val details = addressLines ?: throw Util.missingProperty("addressLines", "addressDetails", reader)
        // Absent isEditable: the five-argument constructor is called, so the data class default
        // applies; {"addressDetails":{...}} reads back with isEditable false.
        return if (isEditable == null) {
            GetCustomerAddressesResponse(addressId, postCode, addressName, details, addressKey)
        } else {
            GetCustomerAddressesResponse(addressId, postCode, addressName, details, addressKey, isEditable)
        }
    }

    override fun toJson(writer: JsonWriter, value: GetCustomerAddressesResponse?) {
        if (value == null) {
            // Refuses a null value; a caller with a nullable value must wrap this adapter with
            // nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The JSON names are written here, not the property names (addressFormat for postCode,
        // addressDetails for addressLines), so the output reads back through fromJson.
        writer.name("addressId")
        stringAdapter.toJson(writer, value.addressId)
        writer.name("addressFormat")
        postalRegionAdapter.toJson(writer, value.postCode)
        writer.name("addressName")
        stringAdapter.toJson(writer, value.addressName)
        writer.name("addressDetails")
        addressDetailsAdapter.toJson(writer, value.addressLines)
        writer.name("addressKey")
        stringAdapter.toJson(writer, value.addressKey)
        writer.name("isEditable")
        booleanAdapter.toJson(writer, value.isEditable)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GetCustomerAddressesResponse)"
}
