/*
 * Converts between a JSON object and TokenEndpointConfig.Environment, where each of the keys qa,
 * preprod, ncfp and production is optional. One TokenEndpointModel adapter is shared by all four
 * entries. fromJson leaves any absent key as null and never throws for a missing entry, while
 * toJson writes all four names whether null or not.
 */
package uk.co.ralvavio.nbrownapp.core.network.objects

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi

internal class TokenEndpointConfig_EnvironmentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TokenEndpointConfig.Environment>() {

    /**
     * The index order here, 0 to 3, must match the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("qa", "preprod", "ncfp", "production")

    /**
     * This adapter is looked up once in the constructor and reused for all four entries.
     */
    private val modelAdapter = moshi.adapter<TokenEndpointConfig.TokenEndpointModel>(
        TokenEndpointConfig.TokenEndpointModel::class.java,
        emptySet(),
        "qa",
    )

    override fun fromJson(reader: JsonReader): TokenEndpointConfig.Environment {
        var qa: TokenEndpointConfig.TokenEndpointModel? = null
        var preprod: TokenEndpointConfig.TokenEndpointModel? = null
        var ncfp: TokenEndpointConfig.TokenEndpointModel? = null
        var production: TokenEndpointConfig.TokenEndpointModel? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier entry, and each result is stored without a
                // null check.
                0 -> qa = modelAdapter.fromJson(reader)
                1 -> preprod = modelAdapter.fromJson(reader)
                2 -> ncfp = modelAdapter.fromJson(reader)
                3 -> production = modelAdapter.fromJson(reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"qa":{...},"beta":{}} sets qa and skips beta, leaving preprod, ncfp and
        // production null.
        return TokenEndpointConfig.Environment(
            qa = qa,
            preprod = preprod,
            ncfp = ncfp,
            production = production,
        )
    }

    /**
     * Only a null Environment is rejected; null entries are still passed to modelAdapter under
     * their names.
     */
    override fun toJson(writer: JsonWriter, value_: TokenEndpointConfig.Environment?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("qa")
        modelAdapter.toJson(writer, value_.qa)
        writer.name("preprod")
        modelAdapter.toJson(writer, value_.preprod)
        writer.name("ncfp")
        modelAdapter.toJson(writer, value_.ncfp)
        writer.name("production")
        modelAdapter.toJson(writer, value_.production)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenEndpointConfig.Environment)"
}
