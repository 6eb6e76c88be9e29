/*
 * Reads a Boolean sent either as a JSON boolean or as a string. A string must be exactly "true" or
 * "false", or toBooleanStrict throws. Values are always written back as real JSON booleans.
 */
package uk.co.ralvavio.nbrownapp.core.network.adapters

import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import kotlin.text.toBooleanStrict

class BooleanMoshiAdapter {
    @FromJson
    fun fromJson(jsonReader: JsonReader): Boolean {
        if (jsonReader.peek() == JsonReader.Token.STRING) {
            return jsonReader.nextString().toBooleanStrict()
        }

        return jsonReader.nextBoolean()
    }

    @ToJson
    fun toJson(value: Boolean): Boolean {
        return value
    }
}
