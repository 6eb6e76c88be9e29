/*
 * Converts MainApplication.WebViewPrivacyPolicyUrlConfig to and from a JSON object. The JSON keys
 * baseURL and privacyPolicyUrl map to the baseUrl and privacyPolicyPath properties. fromJson
 * accepts the keys in any order and skips unknown ones. Both values must be present and non-null,
 * or it throws. toJson writes the two keys back in a fixed order, and a single String adapter from
 * the supplied Moshi serves both fields.
 */
package uk.co.ralvavio.nbrownapp

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshiutil.Util

class MainApplication_WebViewPrivacyPolicyUrlConfigJsonAdapter(moshi: Moshi) : JsonAdapter<MainApplication.WebViewPrivacyPolicyUrlConfig>() {
    /**
     * The position in this list is what selectName returns: 0 for baseURL, 1 for privacyPolicyUrl,
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("baseURL", "privacyPolicyUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "baseUrl")

    override fun fromJson(reader: JsonReader): MainApplication.WebViewPrivacyPolicyUrlConfig {
        var baseUrl: String? = null
        var privacyPolicyPath: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails at once, naming both the property and the JSON
                    // key; a repeated key overwrites the earlier value.
                    baseUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("baseUrl", "baseURL", reader)
                }
                1 -> {
                    privacyPolicyPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("privacyPolicyPath", "privacyPolicyUrl", reader)
                }
                -1 -> {
                    // Unknown keys are consumed name first, then value, so the reader lands on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so this raises missingProperty rather
        // than the unexpectedNull used for an explicit null.
        return MainApplication.WebViewPrivacyPolicyUrlConfig(
            baseUrl = baseUrl ?: throw Util.missingProperty("baseUrl", "baseURL", reader),
            privacyPolicyPath = privacyPolicyPath ?: throw Util.missingProperty("privacyPolicyPath", "privacyPolicyUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MainApplication.WebViewPrivacyPolicyUrlConfig?) {
        // Null input is refused; nullable values need the nullSafe wrapper the message names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("baseURL")
        stringAdapter.toJson(writer, value_.baseUrl)
        writer.name("privacyPolicyUrl")
        stringAdapter.toJson(writer, value_.privacyPolicyPath)
        writer.endObject()
    }

    override fun toString(): String = buildString(67) {
        append("GeneratedJsonAdapter(").append("MainApplication.WebViewPrivacyPolicyUrlConfig").append(')')
    }
}
