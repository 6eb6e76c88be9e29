/*
 * Converts ExpressCutOffResponse to and from JSON through the one nullable field,
 * expressDeliveryText. Reading never throws for a null or missing value: the field simply stays
 * null. Names that are not recognised are handed to g0 and l0. Writing refuses a null response but
 * passes a null field value on to the string adapter.
 */
package uk.co.ralvavio.nbrownapp.network.objects.checkout

import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.b0
import com.raltevo.android.vhbuildertools.v7.a

class ExpressCutOffResponseJsonAdapter(
    moshi: Moshi,
) : b0<ExpressCutOffResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.a("expressDeliveryText")

    private val expressDeliveryTextAdapter: b0<String> =
        a.f(moshi, String::class.java, "expressDeliveryText", "adapter(...)")

    override fun a(reader: JsonReader): ExpressCutOffResponse {
        var expressDeliveryText: String? = null
        reader.b()
        while (reader.i()) {
            when (reader.V(options)) {
                -1 -> {
                    reader.g0()
                    reader.l0()
                }

                // A null result is stored as it is, with no check; if the name repeats, the last
                // value wins.
                0 -> expressDeliveryText = expressDeliveryTextAdapter.a(reader)
            }
        }
        reader.e()

        @Suppress("UNCHECKED_CAST")
        return ExpressCutOffResponse(expressDeliveryText = expressDeliveryText)
    }

    override fun e(writer: JsonWriter, value: ExpressCutOffResponse?) {
        // Only the response object must be non-null; its field may still be null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("expressDeliveryText")
        expressDeliveryTextAdapter.e(writer, value.expressDeliveryText)
        writer.h()
    }

    /**
     * Capacity 43 is the exact length: 21 characters of prefix, 21 of class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ExpressCutOffResponse").append(')')
    }
}
