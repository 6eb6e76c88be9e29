/*
 * Reads and writes DocumentUrlsConfig as a JSON object whose six keys have the same names as its
 * properties. Parsing fills six nullable locals in whatever order the keys arrive, each through
 * one shared DocumentUrls adapter. It then rejects the object if any key was absent, and otherwise
 * calls the constructor with positional arguments. Writing emits the six keys in declaration order
 * and passes each nested object to that same adapter.
 */
package uk.co.ralvavio.nbrownapp.credit.data

import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.b0
import com.raltevo.android.vhbuildertools.sp.e
import com.raltevo.android.vhbuildertools.text.StringFormatter

class DocumentUrlsConfigJsonAdapter(
    moshi: Moshi,
) : b0<DocumentUrlsConfig>() {
    /**
     * Index order here must match branches 0 to 5 in a, with explanation at 0 and pcci at 5.
     */
    val options: JsonReader.Options = JsonReader.Options.a(
        "explanation",
        "creditChecksAndYourInformation",
        "howWeMakeCreditDecisions",
        "paperless",
        "agreement",
        "pcci",
    )
    /**
     * All six properties share the DocumentUrls type, so one nested adapter obtained from moshi
     * covers all of them.
     */
    val urlsAdapter: b0<DocumentUrlsConfig.DocumentUrls> = StringFormatter.adapterOf(moshi, DocumentUrlsConfig.DocumentUrls::class.java, "explanation", "adapter(...)")

    /**
     * For example, an object holding five of the six keys parses each key it has and then fails at
     * the check for the missing one. A key whose value is JSON null fails inside its own branch
     * instead.
     */
    override fun a(reader: JsonReader): DocumentUrlsConfig {
        var explanation: DocumentUrlsConfig.DocumentUrls? = null
        var creditChecksAndYourInformation: DocumentUrlsConfig.DocumentUrls? = null
        var howWeMakeCreditDecisions: DocumentUrlsConfig.DocumentUrls? = null
        var paperless: DocumentUrlsConfig.DocumentUrls? = null
        var agreement: DocumentUrlsConfig.DocumentUrls? = null
        var pcci: DocumentUrlsConfig.DocumentUrls? = null
        reader.b()
        while (reader.i()) {
            when (reader.V(options)) {
                0 -> explanation = urlsAdapter.a(reader) ?: throw e.l("explanation", "explanation", reader)
                1 -> creditChecksAndYourInformation = urlsAdapter.a(reader) ?: throw e.l("creditChecksAndYourInformation", "creditChecksAndYourInformation", reader)
                2 -> howWeMakeCreditDecisions = urlsAdapter.a(reader) ?: throw e.l("howWeMakeCreditDecisions", "howWeMakeCreditDecisions", reader)
                3 -> paperless = urlsAdapter.a(reader) ?: throw e.l("paperless", "paperless", reader)
                4 -> agreement = urlsAdapter.a(reader) ?: throw e.l("agreement", "agreement", reader)
                5 -> pcci = urlsAdapter.a(reader) ?: throw e.l("pcci", "pcci", reader)
                -1 -> {
                    // Unknown keys fall to this branch and are not kept in any local.
                    reader.g0()
                    reader.l0()
                }
            }
        }
        reader.e()
        if (explanation == null) throw e.f("explanation", "explanation", reader)
        if (creditChecksAndYourInformation == null) throw e.f("creditChecksAndYourInformation", "creditChecksAndYourInformation", reader)
        if (howWeMakeCreditDecisions == null) throw e.f("howWeMakeCreditDecisions", "howWeMakeCreditDecisions", reader)
        if (paperless == null) throw e.f("paperless", "paperless", reader)
        if (agreement == null) throw e.f("agreement", "agreement", reader)
        if (pcci == null) throw e.f("pcci", "pcci", reader)
        // The arguments are positional, so their order must follow the constructor's parameter
        // order in DocumentUrlsConfig.
        return DocumentUrlsConfig(explanation, creditChecksAndYourInformation, howWeMakeCreditDecisions, paperless, agreement, pcci)
    }

    /**
     * A null config cannot be written, so callers that need null must wrap the adapter as the
     * message says.
     */
    override fun e(writer: JsonWriter, value_: DocumentUrlsConfig?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.b()
        writer.j("explanation")
        urlsAdapter.e(writer, value_.explanation)
        writer.j("creditChecksAndYourInformation")
        urlsAdapter.e(writer, value_.creditChecksAndYourInformation)
        writer.j("howWeMakeCreditDecisions")
        urlsAdapter.e(writer, value_.howWeMakeCreditDecisions)
        writer.j("paperless")
        urlsAdapter.e(writer, value_.paperless)
        writer.j("agreement")
        urlsAdapter.e(writer, value_.agreement)
        writer.j("pcci")
        urlsAdapter.e(writer, value_.pcci)
        writer.h()
    }

    /**
     * 40 equals the character count of the label text.
     */
    override fun toString(): String = StringFormatter.builtString(40, "GeneratedJsonAdapter(DocumentUrlsConfig)", "toString(...)")
}
