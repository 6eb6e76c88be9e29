/*
 * Converts UpdateCustomerAddressRequest to and from a JSON object with five required keys. The
 * per-field adapters are obtained from Moshi once, at construction. fromJson fills nullable locals
 * while walking the object, then builds the request only after endObject. toJson writes the keys
 * in a fixed order. A null value or an absent key both end in an exception, so a partial request
 * is never returned.
 */
package uk.co.ralvavio.nbrownapp.account.data.updatecustomeraddress

import com.raltevo.android.vhbuildertools.address.PostalRegion
import com.raltevo.android.vhbuildertools.rp.JsonAdapter
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.Moshi
import com.raltevo.android.vhbuildertools.sp.Util
import uk.co.ralvavio.nbrownapp.account.data.AddressDetails

@Suppress(
  names =
  [
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantExplicitType",
    "LocalVariableName",
  ],
)
class UpdateCustomerAddressRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UpdateCustomerAddressRequest>() {
  /**
   * Key order here defines the indices that selectName returns, so the when branches 0 to 4 must
   * follow this same order.
   */
  val options: JsonReader.Options =
    JsonReader.Options.of("addressId", "addressLabel", "addressFormat",
        "recipient", "addressDetails")

  /**
   * One String adapter is shared by addressId, addressLabel and recipient.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "addressId")

  val addressFormatAdapter: JsonAdapter<PostalRegion> =
      moshi.adapter(PostalRegion::class.java, emptySet(),
      "addressFormat")

  val addressDetailsAdapter: JsonAdapter<AddressDetails> =
      moshi.adapter(AddressDetails::class.java, emptySet(),
      "addressDetails")

  override fun toString(): String = "GeneratedJsonAdapter(${"UpdateCustomerAddressRequest"})"

  override fun fromJson(reader: JsonReader): UpdateCustomerAddressRequest {
    // Locals start null, so after the loop a null means the key never appeared.
    var addressId: String? = null
    var addressLabel: String? = null
    var addressFormat: PostalRegion? = null
    var recipient: String? = null
    var addressDetails: AddressDetails? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        -1 ->
          {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        // An explicit JSON null for a required field throws at once rather than leaving the local
        // null.
        0 ->
          addressId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressId",
              "addressId", reader)
        1 ->
          addressLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressLabel",
              "addressLabel", reader)
        2 ->
          addressFormat = addressFormatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressFormat",
              "addressFormat", reader)
        3 ->
          recipient = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipient", "recipient",
              reader)
        4 ->
          addressDetails = addressDetailsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addressDetails",
              "addressDetails", reader)
      }
    }
    reader.endObject()
    // Any local still null here means its key was absent. The first missing one in argument order
    // throws; for example, a body with only addressId fails on addressLabel.
    return UpdateCustomerAddressRequest(
        addressId = addressId ?: throw Util.missingProperty("addressId", "addressId", reader),
        addressLabel = addressLabel ?: throw Util.missingProperty("addressLabel", "addressLabel", reader),
        addressFormat = addressFormat ?: throw Util.missingProperty("addressFormat", "addressFormat", reader),
        recipient = recipient ?: throw Util.missingProperty("recipient", "recipient", reader),
        addressDetails = addressDetails ?: throw Util.missingProperty("addressDetails", "addressDetails", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpdateCustomerAddressRequest?) {
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are written in declaration order, matching options, and every field is written because
    // none is nullable.
    writer.beginObject()
    writer.name("addressId")
    stringAdapter.toJson(writer, value_.addressId)
    writer.name("addressLabel")
    stringAdapter.toJson(writer, value_.addressLabel)
    writer.name("addressFormat")
    addressFormatAdapter.toJson(writer, value_.addressFormat)
    writer.name("recipient")
    stringAdapter.toJson(writer, value_.recipient)
    writer.name("addressDetails")
    addressDetailsAdapter.toJson(writer, value_.addressDetails)
    writer.endObject()
  }
}
