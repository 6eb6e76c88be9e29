/*
 * Reads and writes CreditDetails as a JSON object with the keys creditLimit, annualInterestRate
 * and variableApr. Reading collects each key into a local nullable variable and builds the object
 * only once the reader loop ends. A missing key therefore fails at construction, while an explicit
 * null fails as soon as it is read. One string adapter, fetched from moshi in the constructor,
 * serves all three fields in both directions.
 */
package uk.co.ralvavio.nbrownapp.credit.data.documents

import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.b0
import com.raltevo.android.vhbuildertools.sp.e
import com.raltevo.android.vhbuildertools.text.StringFormatter

internal class CreditDetailsJsonAdapter(
    moshi: Moshi
) : b0<CreditDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.a("creditLimit", "annualInterestRate", "variableApr")
    private val stringAdapter: b0<String> = StringFormatter.adapter(moshi, String::class.java, "creditLimit", "adapter(...)" )

    override fun toString(): String {
        // The 35 passed here equals the length of the literal that follows.
        return StringFormatter.describe(35, "GeneratedJsonAdapter(CreditDetails)", "toString(...)")
    }

    override fun a(reader: JsonReader): CreditDetails {
        var creditLimit: String? = null
        var annualInterestRate: String? = null
        var variableApr: String? = null
        reader.b()
        while (reader.i()) {
            // Branch indices 0, 1 and 2 follow the order of names in options, so reordering that
            // list means reordering these branches.
            when (reader.V(this.options)) {
                // If a key repeats, the later value overwrites the earlier one.
                0 -> creditLimit = this.stringAdapter.a(reader) ?: throw e.l("creditLimit", "creditLimit", reader )
                1 -> annualInterestRate = this.stringAdapter.a(reader) ?: throw e.l("annualInterestRate", "annualInterestRate", reader )
                2 -> variableApr = this.stringAdapter.a(reader) ?: throw e.l("variableApr", "variableApr", reader )
                -1 -> {
                    reader.g0()
                    reader.l0()
                }
            }
        }
        reader.e()
        return CreditDetails(
            creditLimit = creditLimit ?: throw e.f("creditLimit", "creditLimit", reader),
            annualInterestRate = annualInterestRate ?: throw e.f("annualInterestRate", "annualInterestRate", reader),
            variableApr = variableApr ?: throw e.f("variableApr", "variableApr", reader),
        )
    }

    override fun e(writer: JsonWriter, value: CreditDetails?) {
        // A null value is rejected with a NullPointerException rather than written.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.b()
            writer.j("creditLimit")
            this.stringAdapter.e(writer, value.creditLimit)
            writer.j("annualInterestRate")
            this.stringAdapter.e(writer, value.annualInterestRate)
            writer.j("variableApr")
            this.stringAdapter.e(writer, value.variableApr)
            writer.h()
        }
    }
}
