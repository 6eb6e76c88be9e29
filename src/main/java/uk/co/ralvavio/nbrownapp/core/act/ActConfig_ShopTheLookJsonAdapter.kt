/*
 * Maps ActConfig.ShopTheLook to and from a JSON object whose only key, looks, holds a list that
 * Kotlin exposes as beInspiredItems. fromJson skips unknown keys and throws when looks is null or
 * absent. toJson writes the single key back.
 */
package uk.co.ralvavio.nbrownapp.core.act

import com.raltevo.android.vhbuildertools.rp.JsonAdapter
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.Moshi
import com.raltevo.android.vhbuildertools.sp.Util
import com.squareup.moshi.Types

@Suppress(
  names =
  [
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantExplicitType",
    "LocalVariableName",
  ],
)
class ActConfig_ShopTheLookJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActConfig.ShopTheLook>() {
  /**
   * The JSON key differs from the property name, so the error helpers below receive both: the
   * property first, then the key.
   */
  val options: JsonReader.Options = JsonReader.Options.of("looks")

  /**
   * Built as a parameterized List type, so elements decode as BeInspiredItem.
   */
  val beInspiredItemsAdapter: JsonAdapter<List<BeInspiredItem>> = moshi.adapter(Types.newParameterizedType(List::class.java, BeInspiredItem::class.java), emptySet(),
      "beInspiredItems")

  override fun toString(): String = "GeneratedJsonAdapter(${"ActConfig.ShopTheLook"})"

  override fun fromJson(reader: JsonReader): ActConfig.ShopTheLook {
    var beInspiredItems: List<BeInspiredItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 ->
          {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        // A repeated looks key keeps the last value read.
        0 ->
          beInspiredItems = beInspiredItemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("beInspiredItems",
              "looks", reader)
      }
    }
    reader.endObject()
    return ActConfig.ShopTheLook(
        beInspiredItems = beInspiredItems ?: throw Util.missingProperty("beInspiredItems", "looks", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActConfig.ShopTheLook?) {
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    // Writes under looks rather than the property name, so the output reads back through fromJson.
    writer.name("looks")
    beInspiredItemsAdapter.toJson(writer, value_.beInspiredItems)
    writer.endObject()
  }
}
