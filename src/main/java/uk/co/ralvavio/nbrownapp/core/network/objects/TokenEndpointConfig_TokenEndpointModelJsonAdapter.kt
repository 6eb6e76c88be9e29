/*
 * Turns a JSON object with seven string keys into a TokenEndpointModel and back again. Reading
 * stores each value in a nullable local as its key appears, in any order. It then checks that all
 * seven were found before building the model. Writing emits the same keys in a fixed order. Both
 * directions share options and stringAdapter, and the hyphenated JSON names grant-type, client-id
 * and client-secret map to camel-case properties.
 */
package uk.co.ralvavio.nbrownapp.core.network.objects

import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.b0
import com.raltevo.android.vhbuildertools.sp.e
import com.raltevo.android.vhbuildertools.text.StringFormatter

class TokenEndpointConfig_TokenEndpointModelJsonAdapter(
    moshi: Moshi,
) : b0<TokenEndpointConfig.TokenEndpointModel>() {
    /**
     * Positions here fix the when-branch indexes in a, with host at 0 and client-secret at 6, so a
     * new key must go both here and into a branch with the matching index.
     */
    val options: JsonReader.Options = JsonReader.Options.a("host", "path", "scheme", "grant-type", "scope", "client-id", "client-secret")
    /**
     * One String adapter serves all seven properties, since every one of them is a String.
     */
    val stringAdapter: b0<String> = StringFormatter.adapterOf(moshi, String::class.java, "host", "adapter(...)")
    /**
     * If a key is given twice, its last value is kept. A key given as JSON null fails at once
     * inside its branch, while a key that never appears fails only after the whole object has been
     * read.
     */
    override fun a(reader: JsonReader): TokenEndpointConfig.TokenEndpointModel {
        var host: String? = null
        var path: String? = null
        var scheme: String? = null
        var grantType: String? = null
        var scope: String? = null
        var clientId: String? = null
        var clientSecret: String? = null
        reader.b()
        while (reader.i()) {
            when (reader.V(options)) {
                0 -> {
                    host = stringAdapter.a(reader) ?: throw e.l("host", "host", reader)
                }

                1 -> {
                    path = stringAdapter.a(reader) ?: throw e.l("path", "path", reader)
                }

                2 -> {
                    scheme = stringAdapter.a(reader) ?: throw e.l("scheme", "scheme", reader)
                }

                3 -> {
                    grantType = stringAdapter.a(reader) ?: throw e.l("grantType", "grant-type", reader)
                }

                4 -> {
                    scope = stringAdapter.a(reader) ?: throw e.l("scope", "scope", reader)
                }

                5 -> {
                    clientId = stringAdapter.a(reader) ?: throw e.l("clientId", "client-id", reader)
                }

                6 -> {
                    clientSecret = stringAdapter.a(reader) ?: throw e.l("clientSecret", "client-secret", reader)
                }

                -1 -> {
                    // Names not in options land in this branch, which stores nothing, so extra
                    // keys never set a property.
                    reader.g0()
                    reader.l0()
                }
            }
        }
        reader.e()
        // The checks run in declaration order, so when several keys are absent the error names
        // host first, then path, and so on.
        if (host == null) {
            throw e.f("host", "host", reader)
        }
        if (path == null) {
            throw e.f("path", "path", reader)
        }
        if (scheme == null) {
            throw e.f("scheme", "scheme", reader)
        }
        if (grantType == null) {
            throw e.f("grantType", "grant-type", reader)
        }
        if (scope == null) {
            throw e.f("scope", "scope", reader)
        }
        if (clientId == null) {
            throw e.f("clientId", "client-id", reader)
        }
        if (clientSecret == null) {
            throw e.f("clientSecret", "client-secret", reader)
        }
        return TokenEndpointConfig.TokenEndpointModel(
            host = host,
            path = path,
            scheme = scheme,
            grantType = grantType,
            scope = scope,
            clientId = clientId,
            clientSecret = clientSecret,
        )
    }

    /**
     * Writing needs a non-null model, and the message points callers to nullSafe for nullable
     * values.
     */
    override fun e(writer: JsonWriter, value_: TokenEndpointConfig.TokenEndpointModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.b()
        writer.j("host")
        stringAdapter.e(writer, value_.host)
        writer.j("path")
        stringAdapter.e(writer, value_.path)
        writer.j("scheme")
        stringAdapter.e(writer, value_.scheme)
        writer.j("grant-type")
        stringAdapter.e(writer, value_.grantType)
        writer.j("scope")
        stringAdapter.e(writer, value_.scope)
        writer.j("client-id")
        stringAdapter.e(writer, value_.clientId)
        writer.j("client-secret")
        stringAdapter.e(writer, value_.clientSecret)
        writer.h()
    }

    /**
     * 60 equals the character count of the label, so changing the label would leave the two out of
     * step.
     */
    override fun toString(): String = StringFormatter.builtString(60, "GeneratedJsonAdapter(TokenEndpointConfig.TokenEndpointModel)", "toString(...)")
}
