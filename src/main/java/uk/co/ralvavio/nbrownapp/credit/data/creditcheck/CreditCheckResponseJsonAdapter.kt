/*
 * Converts CreditCheckResponse to and from JSON, mapping the wire keys listed in options onto its
 * seven non-null properties. The string fields share stringAdapter, and status goes through a
 * CreditStatus adapter obtained from the same Moshi instance. fromJson fills nullable locals in
 * whatever order the keys arrive and rejects an explicit null at once. After the object closes, it
 * checks each field in declaration order and reports the first one missing before constructing the
 * response. toJson writes the same seven keys in options order.
 */
package uk.co.ralvavio.nbrownapp.credit.data.creditcheck

import com.raltevo.android.vhbuildertools.ew.CreditStatus
import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshiinternal.Util

class CreditCheckResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CreditCheckResponse>() {
    /**
     * The order must match the case numbers in fromJson, from customerAccountId at 0 through
     * variableApr at 6.
     */
    val options: JsonReader.Options = JsonReader.Options.of("customerAccountId", "creditLimit", "creditCheckStatus", "costOfCredit", "periodInterestRate", "annualInterestRate", "variableApr")
    val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "accountRef")
    /**
     * How a CreditStatus value is spelled in JSON is decided by the adapter Moshi returns for that
     * type, not by this class.
     */
    val statusAdapter: JsonAdapter<CreditStatus> = moshi.adapter(CreditStatus::class.java, emptySet(), "status")

    /**
     * Credit amounts and rates are written as the strings they hold, and no numeric formatting
     * happens here. A null response is refused, as in the other adapters.
     */
    override fun toJson(writer: JsonWriter, value: CreditCheckResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customerAccountId")
        this.stringAdapter.toJson(writer, value.accountRef)
        writer.name("creditLimit")
        this.stringAdapter.toJson(writer, value.creditLimit)
        writer.name("creditCheckStatus")
        this.statusAdapter.toJson(writer, value.status)
        writer.name("costOfCredit")
        this.stringAdapter.toJson(writer, value.costOfCredit)
        writer.name("periodInterestRate")
        this.stringAdapter.toJson(writer, value.periodInterestRate)
        writer.name("annualInterestRate")
        this.stringAdapter.toJson(writer, value.annualInterestRate)
        writer.name("variableApr")
        this.stringAdapter.toJson(writer, value.variableApr)
        writer.endObject()
    }

    /**
     * Example: a payload with all seven keys plus extra ones builds a response and ignores the
     * extras. A payload missing both creditLimit and variableApr fails on creditLimit, the first
     * missing field in the check order.
     */
    override fun fromJson(reader: JsonReader): CreditCheckResponse {
        reader.beginObject()
        var accountRef: String? = null
        var creditLimit: String? = null
        var status: CreditStatus? = null
        var costOfCredit: String? = null
        var periodInterestRate: String? = null
        var annualInterestRate: String? = null
        var variableApr: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    accountRef = this.stringAdapter.fromJson(reader)
                    if (accountRef == null) {
                        // Error messages carry both the Kotlin property name and the JSON key,
                        // which differ here: accountRef and customerAccountId.
                        throw Util.unexpectedNull("accountRef", "customerAccountId", reader)
                    }
                }
                1 -> {
                    creditLimit = this.stringAdapter.fromJson(reader)
                    if (creditLimit == null) {
                        throw Util.unexpectedNull("creditLimit", "creditLimit", reader)
                    }
                }
                2 -> {
                    // Any null result from statusAdapter is treated as an unexpected null, just as
                    // for the string fields.
                    status = this.statusAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "creditCheckStatus", reader)
                    }
                }
                3 -> {
                    costOfCredit = this.stringAdapter.fromJson(reader)
                    if (costOfCredit == null) {
                        throw Util.unexpectedNull("costOfCredit", "costOfCredit", reader)
                    }
                }
                4 -> {
                    periodInterestRate = this.stringAdapter.fromJson(reader)
                    if (periodInterestRate == null) {
                        throw Util.unexpectedNull("periodInterestRate", "periodInterestRate", reader)
                    }
                }
                5 -> {
                    annualInterestRate = this.stringAdapter.fromJson(reader)
                    if (annualInterestRate == null) {
                        throw Util.unexpectedNull("annualInterestRate", "annualInterestRate", reader)
                    }
                }
                6 -> {
                    variableApr = this.stringAdapter.fromJson(reader)
                    if (variableApr == null) {
                        throw Util.unexpectedNull("variableApr", "variableApr", reader)
                    }
                }
                -1 -> {
                    // Keys outside options are dropped, name and value together, so added keys do
                    // not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only absent keys reach these checks, because a present null has already thrown inside
        // the loop.
        if (accountRef == null) {
            throw Util.missingProperty("accountRef", "customerAccountId", reader)
        } else if (creditLimit == null) {
            throw Util.missingProperty("creditLimit", "creditLimit", reader)
        } else if (status == null) {
            throw Util.missingProperty("status", "creditCheckStatus", reader)
        } else if (costOfCredit == null) {
            throw Util.missingProperty("costOfCredit", "costOfCredit", reader)
        } else if (periodInterestRate == null) {
            throw Util.missingProperty("periodInterestRate", "periodInterestRate", reader)
        } else if (annualInterestRate == null) {
            throw Util.missingProperty("annualInterestRate", "annualInterestRate", reader)
        } else if (variableApr != null) {
            return CreditCheckResponse(accountRef, creditLimit, status, costOfCredit, periodInterestRate, annualInterestRate, variableApr)
        } else {
            throw Util.missingProperty("variableApr", "variableApr", reader)
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CreditCheckResponse)"
    }
}
