/*
 * Converts CheckoutDeliveryResponse to and from JSON through its single field,
 * standardDeliveryDate, and hands the string value to an adapter obtained from moshi. Reading, in
 * a, needs the field to be present and non-null and throws otherwise. Names that are not
 * recognised are passed to g0 and l0. Writing, in e, rejects a null response and emits that one
 * name and its value.
 */
package uk.co.ralvavio.nbrownapp.network.objects.checkout

import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.b0
import com.raltevo.android.vhbuildertools.sp.e
import com.raltevo.android.vhbuildertools.v7.a

class CheckoutDeliveryResponseJsonAdapter(
    moshi: Moshi,
) : b0<CheckoutDeliveryResponse>() {
    /**
     * V returns index 0 for this name and -1 for any other, so each added name needs a matching
     * branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.a("standardDeliveryDate")

    private val standardDeliveryDateAdapter: b0<String> =
        a.f(moshi, String::class.java, "standardDeliveryDate", "adapter(...)")

    override fun a(reader: JsonReader): CheckoutDeliveryResponse {
        var standardDeliveryDate: String? = null
        reader.b()
        while (reader.i()) {
            when (reader.V(options)) {
                -1 -> {
                    reader.g0()
                    reader.l0()
                }

                // A null value throws at once through e.l rather than leaving the variable null;
                // if the name repeats, the last value wins.
                0 -> standardDeliveryDate = standardDeliveryDateAdapter.a(reader)
                    ?: throw e.l(
                        "standardDeliveryDate",
                        "standardDeliveryDate",
                        reader,
                    )
            }
        }
        reader.e()
        // Reached with null only when the name never appeared; e.f then builds the exception.
        @Suppress("UNCHECKED_CAST")
        return CheckoutDeliveryResponse(
            standardDeliveryDate = standardDeliveryDate
                ?: throw e.f("standardDeliveryDate", "standardDeliveryDate", reader)
        )
    }

    override fun e(writer: JsonWriter, value: CheckoutDeliveryResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("standardDeliveryDate")
        standardDeliveryDateAdapter.e(writer, value.standardDeliveryDate)
        writer.h()
    }

    /**
     * Capacity 46 is the exact length: 21 characters of prefix, 24 of class name and 1 for the
     * bracket.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CheckoutDeliveryResponse").append(')')
    }
}
