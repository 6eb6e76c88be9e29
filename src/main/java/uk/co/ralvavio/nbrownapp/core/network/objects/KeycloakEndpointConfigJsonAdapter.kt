/*
 * Reads and writes KeycloakEndpointConfig as a JSON object with one environment key, passing the
 * nested object to the adapter Moshi supplies for Environment. Unlike the required-field adapters,
 * a missing environment key is not an error: the local stays null and the config is built with a
 * null environment.
 */
package uk.co.ralvavio.nbrownapp.core.network.objects

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi

internal class KeycloakEndpointConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<KeycloakEndpointConfig>() {

    private val options = JsonReader.Options.of("environment")

    private val environmentAdapter = moshi.adapter<KeycloakEndpointConfig.Environment>(
        KeycloakEndpointConfig.Environment::class.java,
        emptySet(),
        "environment",
    )

    override fun fromJson(reader: JsonReader): KeycloakEndpointConfig {
        var environment: KeycloakEndpointConfig.Environment? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Whatever environmentAdapter returns, null included, is stored as it is, with no
                // unexpectedNull check.
                0 -> environment = environmentAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return KeycloakEndpointConfig(
            environment = environment,
        )
    }

    /**
     * Only a null config throws here; a null environment inside it is still handed to
     * environmentAdapter to write.
     */
    override fun toJson(writer: JsonWriter, value_: KeycloakEndpointConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("environment")
        environmentAdapter.toJson(writer, value_.environment)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(KeycloakEndpointConfig)"
}
