/*
 * Reads and writes TokenEndpointConfig as an object with one optional environment key. The nested
 * object is passed to the adapter Moshi supplies for TokenEndpointConfig.Environment.
 */
package uk.co.ralvavio.nbrownapp.core.network.objects

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi

internal class TokenEndpointConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenEndpointConfig>() {

    private val options = JsonReader.Options.of("environment")

    private val environmentAdapter = moshi.adapter<TokenEndpointConfig.Environment>(
        TokenEndpointConfig.Environment::class.java,
        emptySet(),
        "environment",
    )

    override fun fromJson(reader: JsonReader): TokenEndpointConfig {
        // This stays null when the key is absent, and the config is then built with a null
        // environment instead of failing.
        var environment: TokenEndpointConfig.Environment? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The nested adapter's result, null included, is stored without an unexpectedNull
                // check.
                0 -> environment = environmentAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return TokenEndpointConfig(
            environment = environment,
        )
    }

    /**
     * Only a null config is rejected; the environment is written under its key by
     * environmentAdapter even when it is null.
     */
    override fun toJson(writer: JsonWriter, value_: TokenEndpointConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("environment")
        environmentAdapter.toJson(writer, value_.environment)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenEndpointConfig)"
}
