/*
 * Converts GetPcciDocumentRequest to and from a JSON object with the keys "tradingTitle" and
 * "credit", handing each value to its own adapter built from the Moshi instance. Reading fills two
 * locals as the keys arrive, then builds the request only once both are known. Writing emits both
 * keys in a fixed order.
 */
package uk.co.ralvavio.nbrownapp.credit.data.documents

import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.b0
import com.raltevo.android.vhbuildertools.sp.e
import com.raltevo.android.vhbuildertools.text.StringFormatter

internal class GetPcciDocumentRequestJsonAdapter(moshi: Moshi) : b0<GetPcciDocumentRequest>() {
    /**
     * The when below uses these positions: index 0 is "tradingTitle" and index 1 is "credit",
     * which fills the creditDetails property.
     */
    val options: JsonReader.Options = JsonReader.Options.a("tradingTitle", "credit")
    val tradingTitleAdapter: b0<String> = StringFormatter.createAdapter(moshi, String::class.java, "tradingTitle", "adapter(...)")
    val creditDetailsAdapter: b0<CreditDetails> = StringFormatter.createAdapter(moshi, CreditDetails::class.java, "creditDetails", "adapter(...)")

    override fun a(reader: JsonReader): GetPcciDocumentRequest {
        reader.b()

        var tradingTitle: String? = null
        var creditDetails: CreditDetails? = null

        while (reader.i()) {
            // Keys may arrive in any order, and a repeated key overwrites the value read earlier.
            when (reader.V(options)) {
                0 -> {
                    tradingTitle = tradingTitleAdapter.a(reader)
                    if (tradingTitle == null) {
                        throw e.l("tradingTitle", "tradingTitle", reader)
                    }
                }
                1 -> {
                    creditDetails = creditDetailsAdapter.a(reader)
                    if (creditDetails == null) {
                        throw e.l("creditDetails", "credit", reader)
                    }
                }
                -1 -> {
                    reader.g0()
                    reader.l0()
                }
            }
        }
        reader.e()

        // A null inside the loop means the JSON gave an explicit null, while a null here means the
        // key never appeared, so each case raises its own error.
        if (tradingTitle == null) {
            throw e.f("tradingTitle", "tradingTitle", reader)
        }
        if (creditDetails == null) {
            throw e.f("creditDetails", "credit", reader)
        }

        return GetPcciDocumentRequest(tradingTitle, creditDetails)
    }

    /**
     * The output is {"tradingTitle": ..., "credit": ...} in that order, with the property
     * creditDetails written under the key "credit".
     */
    override fun e(writer: JsonWriter, value: GetPcciDocumentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("tradingTitle")
        tradingTitleAdapter.e(writer, value.tradingTitle)
        writer.j("credit")
        creditDetailsAdapter.e(writer, value.creditDetails)
        writer.h()
    }

    override fun toString(): String {
        return StringFormatter.formatString(44, "GeneratedJsonAdapter(GetPcciDocumentRequest)", "toString(...)")
    }
}
