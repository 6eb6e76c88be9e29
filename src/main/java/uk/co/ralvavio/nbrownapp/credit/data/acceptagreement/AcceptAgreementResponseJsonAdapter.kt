/*
 * Reads and writes AcceptAgreementResponse as a JSON object with a single message string, handing
 * that value to Moshi's String adapter. Unknown keys are skipped, while a null or absent message
 * raises an error, so a response returned by fromJson always has a message.
 */
package uk.co.ralvavio.nbrownapp.credit.data.acceptagreement

import com.raltevo.android.vhbuildertools.rp.JsonAdapter
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.Moshi
import com.raltevo.android.vhbuildertools.sp.Util

class AcceptAgreementResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AcceptAgreementResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): AcceptAgreementResponse {
        var message: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // Any key other than message gives -1 and is skipped along with its value; if message
            // is repeated, the last value is kept.
            when (reader.selectName(options)) {
                0 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // This throws after endObject, for example for {} or for an object that holds only unknown
        // keys.
        return AcceptAgreementResponse(
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AcceptAgreementResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()

        writer.name("message")
        stringAdapter.toJson(writer, value.message)

        writer.endObject()
    }

    /**
     * The capacity of 45 equals the length of the label.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(AcceptAgreementResponse)")
    }
}
