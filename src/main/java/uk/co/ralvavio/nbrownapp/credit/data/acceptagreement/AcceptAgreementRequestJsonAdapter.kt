/*
 * Converts AcceptAgreementRequest to and from a JSON object by hand, handing each value to the
 * Moshi adapter for its type. Reading matches keys against a fixed options table and collects
 * values into nullable locals. It builds the request only after the object ends, so an explicit
 * null and a missing key each raise an error that names both the property and its JSON key.
 * Writing emits the three keys in a fixed order and refuses a null request.
 */
package uk.co.ralvavio.nbrownapp.credit.data.acceptagreement

import com.raltevo.android.vhbuildertools.ew.CreditStatus
import com.raltevo.android.vhbuildertools.rp.JsonAdapter
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.Moshi
import com.raltevo.android.vhbuildertools.sp.Util

class AcceptAgreementRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AcceptAgreementRequest>() {
    /**
     * The order of these keys fixes the indices that selectName returns: 0 is periodInterestRate,
     * 1 is creditCheckStatus and 2 is hasOptedForAutomaticCreditIncreases, so reordering them
     * would send values to the wrong locals in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "periodInterestRate",
        "creditCheckStatus",
        "hasOptedForAutomaticCreditIncreases"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "periodInterestRate")

    /**
     * The adapter is looked up under the Kotlin property name status, while the JSON key it serves
     * is creditCheckStatus.
     */
    private val statusAdapter: JsonAdapter<CreditStatus> =
        moshi.adapter(CreditStatus::class.java, emptySet(), "status")

    /**
     * Requests the primitive boolean type, so the adapter handles unboxed values.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasOptedForAutomaticCreditIncreases")

    override fun fromJson(reader: JsonReader): AcceptAgreementRequest {
        var periodInterestRate: String? = null
        var status: CreditStatus? = null
        var hasOptedForAutomaticCreditIncreases: Boolean? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, and such keys are skipped along
            // with their values, so extra fields are ignored; a key repeated in the input
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                // A JSON null here throws at once instead of being treated as an absent key.
                0 -> periodInterestRate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("periodInterestRate", "periodInterestRate", reader)

                1 -> status = statusAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("status", "creditCheckStatus", reader)

                2 -> hasOptedForAutomaticCreditIncreases = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "hasOptedForAutomaticCreditIncreases",
                        "hasOptedForAutomaticCreditIncreases",
                        reader
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        // Missing keys are detected only after the whole object has been consumed; for example,
        // {"periodInterestRate":"1.5"} passes this point and then fails with missingProperty for
        // status.
        reader.endObject()

        return AcceptAgreementRequest(
            periodInterestRate = periodInterestRate ?: throw Util.missingProperty(
                "periodInterestRate", "periodInterestRate", reader
            ),
            status = status ?: throw Util.missingProperty(
                "status", "creditCheckStatus", reader
            ),
            hasOptedForAutomaticCreditIncreases = hasOptedForAutomaticCreditIncreases
                ?: throw Util.missingProperty(
                    "hasOptedForAutomaticCreditIncreases",
                    "hasOptedForAutomaticCreditIncreases",
                    reader
                )
        )
    }

    override fun toJson(writer: JsonWriter, value: AcceptAgreementRequest?) {
        // Null is refused rather than written as a JSON null; a caller that needs to write null
        // must wrap the adapter with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("periodInterestRate")
        stringAdapter.toJson(writer, value.periodInterestRate)

        writer.name("creditCheckStatus")
        statusAdapter.toJson(writer, value.status)

        writer.name("hasOptedForAutomaticCreditIncreases")
        booleanAdapter.toJson(writer, value.hasOptedForAutomaticCreditIncreases)

        writer.endObject()
    }

    /**
     * The capacity of 44 matches the length of the fixed label.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(AcceptAgreementRequest)")
    }
}
