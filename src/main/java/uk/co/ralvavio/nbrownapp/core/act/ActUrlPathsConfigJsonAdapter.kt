/*
 * Converts ActUrlPathsConfig to and from a JSON object with two required string keys, reading
 * cmsConfigUrl into configPath. Unknown keys are skipped, and a null or absent value throws.
 * toJson writes both keys in the same order as options.
 */
package uk.co.ralvavio.nbrownapp.core.act

import com.raltevo.android.vhbuildertools.rp.JsonAdapter
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.Moshi
import com.raltevo.android.vhbuildertools.sp.Util

@Suppress(
  names =
  [
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantExplicitType",
    "LocalVariableName",
  ],
)
class ActUrlPathsConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActUrlPathsConfig>() {
  val options: JsonReader.Options = JsonReader.Options.of("cmsConfigUrl", "cmsConfigUrlBase")

  /**
   * A single String adapter handles both fields.
   */
  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "configPath")

  override fun toString(): String = "GeneratedJsonAdapter(${"ActUrlPathsConfig"})"

  override fun fromJson(reader: JsonReader): ActUrlPathsConfig {
    var configPath: String? = null
    var cmsConfigUrlBase: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 ->
          {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        // Index 0 is cmsConfigUrl because options lists it first. Error messages name both the
        // property and the JSON key.
        0 ->
          configPath = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("configPath",
              "cmsConfigUrl", reader)
        1 ->
          cmsConfigUrlBase = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cmsConfigUrlBase",
              "cmsConfigUrlBase", reader)
      }
    }
    reader.endObject()
    // Both values are checked here, so an object holding only cmsConfigUrlBase fails on
    // configPath.
    return ActUrlPathsConfig(
        configPath = configPath ?: throw Util.missingProperty("configPath", "cmsConfigUrl", reader),
        cmsConfigUrlBase = cmsConfigUrlBase ?: throw Util.missingProperty("cmsConfigUrlBase", "cmsConfigUrlBase",
                reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActUrlPathsConfig?) {
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("cmsConfigUrl")
    // The configPath property is written back under its JSON key, cmsConfigUrl.
    stringAdapter.toJson(writer, value_.configPath)
    writer.name("cmsConfigUrlBase")
    stringAdapter.toJson(writer, value_.cmsConfigUrlBase)
    writer.endObject()
  }
}
