/*
 * Converts GetExplanationDocumentRequest to and from a one-key JSON object, using a string adapter
 * fetched from moshi once in the constructor. Reading requires tradingTitle to appear with a
 * non-null value; writing rejects a null request.
 */
package uk.co.ralvavio.nbrownapp.credit.data.documents

import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.b0
import com.raltevo.android.vhbuildertools.sp.e
import com.raltevo.android.vhbuildertools.text.StringFormatter

internal class GetExplanationDocumentRequestJsonAdapter(
    moshi: Moshi
) : b0<GetExplanationDocumentRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.a("tradingTitle")
    private val stringAdapter: b0<String> = StringFormatter.adapter(moshi, String::class.java, "tradingTitle", "adapter(...)" )

    override fun toString(): String {
        // The 51 passed here equals the length of the literal that follows.
        return StringFormatter.describe(51, "GeneratedJsonAdapter(GetExplanationDocumentRequest)", "toString(...)")
    }

    override fun a(reader: JsonReader): GetExplanationDocumentRequest {
        var tradingTitle: String? = null
        reader.b()
        while (reader.i()) {
            // Only index 0 has a value branch; results other than 0 and -1 match nothing and are
            // passed over.
            when (reader.V(this.options)) {
                // A repeated tradingTitle key overwrites the earlier value.
                0 -> tradingTitle = this.stringAdapter.a(reader) ?: throw e.l("tradingTitle", "tradingTitle", reader )
                -1 -> {
                    reader.g0()
                    reader.l0()
                }
            }
        }
        reader.e()
        // If the loop never saw tradingTitle, the variable is still null and the throw inside the
        // argument fires.
        return GetExplanationDocumentRequest(
            tradingTitle = tradingTitle ?: throw e.f("tradingTitle", "tradingTitle", reader),
        )
    }

    override fun e(writer: JsonWriter, value: GetExplanationDocumentRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.b()
            writer.j("tradingTitle")
            this.stringAdapter.e(writer, value.tradingTitle)
            writer.h()
        }
    }
}
