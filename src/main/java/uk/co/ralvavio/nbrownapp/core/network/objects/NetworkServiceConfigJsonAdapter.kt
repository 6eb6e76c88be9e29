/*
 * Converts between JSON and NetworkServiceConfig, and all four fields are required. fromJson
 * matches each name against options, reading strings through one shared String adapter and the
 * port through an Int adapter. After the closing brace it checks that every field was seen. toJson
 * writes the fields in a fixed order: host, path, scheme, port.
 */
package uk.co.ralvavio.nbrownapp.core.network.objects

import com.raltevo.android.vhbuildertools.moshi.JsonAdapter
import com.raltevo.android.vhbuildertools.moshi.JsonReader
import com.raltevo.android.vhbuildertools.moshi.JsonWriter
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.moshiutil.Util

internal class NetworkServiceConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<NetworkServiceConfig>() {

    /**
     * The position of each name is its selectName index, 0 to 3, used in the when below, so this
     * order must stay in step with those branches.
     */
    private val options = JsonReader.Options.of("host", "path", "scheme", "port")

    /**
     * This one String adapter serves host, path and scheme alike.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "host",
    )
    /**
     * Looks up the adapter for the primitive int type, which is used only for port.
     */
    private val intAdapter = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!,
        emptySet(),
        "port",
    )

    override fun fromJson(reader: JsonReader): NetworkServiceConfig {
        var host: String? = null
        var path: String? = null
        var scheme: String? = null
        // Nullable locals let the code tell a field that was never seen from one that was read. A
        // key repeated in the input simply overwrites the earlier value.
        var port: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> host = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("host", "host", reader)
                1 -> path = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("path", "path", reader)
                2 -> scheme = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("scheme", "scheme", reader)
                3 -> port = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("port", "port", reader)
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: {"host":"h","path":"/","scheme":"https","port":443,"x":1} skips x and yields a
        // config. Dropping "port" from it makes this line throw the missing-property error for
        // port.
        return NetworkServiceConfig(
            host = host ?: throw Util.missingProperty("host", "host", reader),
            path = path ?: throw Util.missingProperty("path", "path", reader),
            scheme = scheme ?: throw Util.missingProperty("scheme", "scheme", reader),
            port = port ?: throw Util.missingProperty("port", "port", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkServiceConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("host")
        stringAdapter.toJson(writer, value_.host)
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("scheme")
        stringAdapter.toJson(writer, value_.scheme)
        writer.name("port")
        intAdapter.toJson(writer, value_.port)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(NetworkServiceConfig)"
}
