/*
 * Reads and writes LoginActivity.KeycloakConfig JSON, whose only key is "scopes", holding a list
 * of strings. It delegates the list to an adapter built for the List<String> parameterized type.
 * Reading rejects an explicit null and a missing key, and skips any other key. Writing needs a
 * non-null value.
 */
package uk.co.ralvavio.nbrownapp.screens.loginScreen

import com.raltevo.android.vhbuildertools.rp.JsonAdapter
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.Moshi
import com.raltevo.android.vhbuildertools.sp.Util
import com.squareup.moshi.Types

class LoginActivity_KeycloakConfigJsonAdapter(moshi: Moshi) : JsonAdapter<LoginActivity.KeycloakConfig>() {
    val options = JsonReader.Options.of("scopes")

    /**
     * Types.newParameterizedType keeps the String element type, which the List class alone would
     * lose to erasure.
     */
    val listOfStringAdapter = moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java,
            String::class.java), emptySet(), "scopes")

    override fun fromJson(reader: JsonReader): LoginActivity.KeycloakConfig {
        var scopes: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If "scopes" appears twice, the later list replaces the earlier one.
                0 -> scopes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scopes", "scopes",
                        reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginActivity.KeycloakConfig(
            scopes = scopes ?: throw Util.missingProperty("scopes", "scopes", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoginActivity.KeycloakConfig?) {
        // A null value is rejected here, and callers must use nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scopes")
        listOfStringAdapter.toJson(writer, value_.scopes)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("LoginActivity.KeycloakConfig").append(')')
    }
}
