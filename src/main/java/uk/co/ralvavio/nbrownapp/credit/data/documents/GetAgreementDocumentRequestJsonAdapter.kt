/*
 * Converts GetAgreementDocumentRequest to and from a JSON object. It handles the two string fields
 * itself and hands the nested customerAddress and credit objects to adapters for Address and
 * CreditDetails, which it fetches from moshi in its constructor. Reading fills local nullable
 * variables inside the loop and builds the request only afterwards, so each of the four keys is
 * required and none may be null. The property creditDetails travels under the JSON key "credit",
 * which is why its error calls pass both names.
 */
package uk.co.ralvavio.nbrownapp.credit.data.documents

import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.b0
import com.raltevo.android.vhbuildertools.sp.e
import com.raltevo.android.vhbuildertools.text.StringFormatter
import uk.co.ralvavio.nbrownapp.credit.data.documents.GetAgreementDocumentRequest.Address

internal class GetAgreementDocumentRequestJsonAdapter(
    moshi: Moshi
) : b0<GetAgreementDocumentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.a("tradingTitle", "customerName", "customerAddress", "credit")
    private val stringAdapter: b0<String> = StringFormatter.adapter(moshi, String::class.java, "tradingTitle", "adapter(...)" )
    private val addressAdapter: b0<Address> = StringFormatter.adapter(moshi, Address::class.java, "customerAddress", "adapter(...)" )
    /**
     * The nested adapter reads and writes the whole credit object, so changes to CreditDetails
     * keys show up here without edits to this class.
     */
    private val creditDetailsAdapter: b0<CreditDetails> = StringFormatter.adapter(moshi, CreditDetails::class.java, "creditDetails", "adapter(...)" )

    override fun toString(): String {
        // The 49 passed here equals the length of the literal that follows.
        return StringFormatter.describe(49, "GeneratedJsonAdapter(GetAgreementDocumentRequest)", "toString(...)")
    }

    override fun a(reader: JsonReader): GetAgreementDocumentRequest {
        var tradingTitle: String? = null
        var customerName: String? = null
        var customerAddress: Address? = null
        var creditDetails: CreditDetails? = null
        reader.b()
        while (reader.i()) {
            // Indices 0 to 3 follow the names in options; index 3 is "credit", not
            // "creditDetails".
            when (reader.V(this.options)) {
                0 -> tradingTitle = this.stringAdapter.a(reader) ?: throw e.l("tradingTitle", "tradingTitle", reader )
                1 -> customerName = this.stringAdapter.a(reader) ?: throw e.l("customerName", "customerName", reader )
                2 -> customerAddress = this.addressAdapter.a(reader) ?: throw e.l("customerAddress", "customerAddress", reader )
                3 -> creditDetails = this.creditDetailsAdapter.a(reader) ?: throw e.l("creditDetails", "credit", reader )
                -1 -> {
                    reader.g0()
                    reader.l0()
                }
            }
        }
        reader.e()
        return GetAgreementDocumentRequest(
            tradingTitle = tradingTitle ?: throw e.f("tradingTitle", "tradingTitle", reader),
            customerName = customerName ?: throw e.f("customerName", "customerName", reader),
            customerAddress = customerAddress ?: throw e.f("customerAddress", "customerAddress", reader),
            creditDetails = creditDetails ?: throw e.f("creditDetails", "credit", reader),
        )
    }

    override fun e(writer: JsonWriter, value: GetAgreementDocumentRequest?) {
        // Null is rejected with a NullPointerException; otherwise the four keys are written in a
        // fixed order matching options.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.b()
            writer.j("tradingTitle")
            this.stringAdapter.e(writer, value.tradingTitle)
            writer.j("customerName")
            this.stringAdapter.e(writer, value.customerName)
            writer.j("customerAddress")
            this.addressAdapter.e(writer, value.customerAddress)
            writer.j("credit")
            this.creditDetailsAdapter.e(writer, value.creditDetails)
            writer.h()
        }
    }
}
