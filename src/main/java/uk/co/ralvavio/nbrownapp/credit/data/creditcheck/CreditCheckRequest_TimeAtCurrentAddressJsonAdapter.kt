/*
 * Converts CreditCheckRequest.TimeAtCurrentAddress to and from a JSON object with two required
 * integer keys, years and months. A single intAdapter, built in init together with options, serves
 * both fields. fromJson reads the keys in any order into nullable locals and builds the object
 * only once both values are known.
 */
package uk.co.ralvavio.nbrownapp.credit.data.creditcheck

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshiinternal.Util

class CreditCheckRequest_TimeAtCurrentAddressJsonAdapter(moshi: Moshi) : JsonAdapter<CreditCheckRequest.TimeAtCurrentAddress>() {
    val options: JsonReader.Options
    val intAdapter: JsonAdapter<Int>

    init {
        // Position 0 is years and position 1 is months, matching the when branches in fromJson.
        options = JsonReader.Options.of("years", "months")
        intAdapter = moshi.adapter(Int::class.java,
            emptySet(),
            "years"
        )
    }

    override fun toJson(writer: JsonWriter, value: CreditCheckRequest.TimeAtCurrentAddress?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("years")
        this.intAdapter.toJson(writer, value.years)
        writer.name("months")
        this.intAdapter.toJson(writer, value.months)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CreditCheckRequest.TimeAtCurrentAddress {
        reader.beginObject()
        var years: Int? = null
        var months: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    years = this.intAdapter.fromJson(reader)
                    // A JSON null is rejected for either field, because the constructed object
                    // needs non-null Ints.
                    if (years == null) {
                        throw Util.unexpectedNull("years", "years", reader)
                    }
                }
                1 -> {
                    months = this.intAdapter.fromJson(reader)
                    if (months == null) {
                        throw Util.unexpectedNull("months", "months", reader)
                    }
                }
                -1 -> {
                    // Keys other than years and months are dropped, name and value together.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Years is checked before months, so an object with neither key reports years as missing.
        // {"years":2} reports months as missing, and {"years":2,"months":5} builds the value.
        if (years == null) {
            throw Util.missingProperty("years", "years", reader)
        } else if (months != null) {
            // No range check is applied, so values such as months of 14 or negative years are
            // passed through exactly as read.
            return CreditCheckRequest.TimeAtCurrentAddress(years, months)
        } else {
            throw Util.missingProperty("months", "months", reader)
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreditCheckRequest.TimeAtCurrentAddress)"
    }
}
