/*
 * Reads and writes ActConfig as a JSON object in which shopTheLook and promoBanners are required
 * and pdpBanner may be absent. fromJson records in mask0 whether pdpBanner was seen. If it was,
 * fromJson calls the primary constructor; otherwise it calls the defaults constructor found by
 * reflection and cached in constructorRef, so the declared default applies. toJson always writes
 * all three keys.
 */
package uk.co.ralvavio.nbrownapp.core.act

import com.raltevo.android.vhbuildertools.rp.JsonAdapter
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.Moshi
import com.raltevo.android.vhbuildertools.sp.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

@Suppress(
  names =
  [
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantExplicitType",
    "LocalVariableName",
  ],
)
class ActConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActConfig>() {
  @Volatile
  var constructorRef: Constructor<ActConfig>? = null

  val options: JsonReader.Options =
    JsonReader.Options.of("shopTheLook", "promoBanners", "pdpBanner")

  val shopTheLookAdapter: JsonAdapter<ActConfig.ShopTheLook> =
      moshi.adapter(ActConfig.ShopTheLook::class.java, emptySet(), "shopTheLook")

  /**
   * The element type is passed as a parameterized List type, so each entry is decoded as a
   * PromoBanner.
   */
  val promoBannersAdapter: JsonAdapter<List<PromoBanner>> = moshi.adapter(Types.newParameterizedType(List::class.java, PromoBanner::class.java), emptySet(),
      "promoBanners")

  val pdpBannerAdapter: JsonAdapter<PdpBanner> = moshi.adapter(PdpBanner::class.java,
      emptySet(), "pdpBanner")

  override fun toString(): String = "GeneratedJsonAdapter(${"ActConfig"})"

  override fun fromJson(reader: JsonReader): ActConfig {
    var shopTheLook: ActConfig.ShopTheLook? = null
    var promoBanners: List<PromoBanner>? = null
    var pdpBanner: PdpBanner? = null
    // All bits set means every defaultable parameter still needs its default. Bit 2 (value 4)
    // stands for pdpBanner, the third parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 ->
          {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
        0 ->
          shopTheLook = shopTheLookAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopTheLook",
              "shopTheLook", reader)
        1 ->
          promoBanners = promoBannersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("promoBanners",
              "promoBanners", reader)
        2 ->
          {
            // No null check is made here: an explicit JSON null is accepted and counts as present.
            pdpBanner = pdpBannerAdapter.fromJson(reader)
            // Clear the default bit for pdpBanner
            mask0 = -5
          }
      }
    }
    reader.endObject()
    // -1 with bit value 4 cleared is -5, so this branch runs exactly when the pdpBanner key was
    // read.
    if (mask0 == -5) {
      // Every defaulted parameter was present, so the constructor is called directly
      return ActConfig(
          shopTheLook = shopTheLook ?: throw Util.missingProperty("shopTheLook", "shopTheLook", reader),
          promoBanners = promoBanners ?: throw Util.missingProperty("promoBanners", "promoBanners", reader),
          pdpBanner = pdpBanner
      )
    } else {
      // Reflectively invoke the synthetic constructor that fills in defaults
      val localConstructor: Constructor<ActConfig> = this.constructorRef
          ?: ActConfig::class.java.getDeclaredConstructor(ActConfig.ShopTheLook::class.java,
              List::class.java, PdpBanner::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are the three fields, the mask telling which defaults to apply, and null for
      // the marker parameter. Here the mask is -1, so pdpBanner takes its default.
      return localConstructor.newInstance(
          shopTheLook ?: throw Util.missingProperty("shopTheLook", "shopTheLook", reader),
          promoBanners ?: throw Util.missingProperty("promoBanners", "promoBanners", reader),
          pdpBanner,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActConfig?) {
    if(value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("shopTheLook")
    shopTheLookAdapter.toJson(writer, value_.shopTheLook)
    writer.name("promoBanners")
    promoBannersAdapter.toJson(writer, value_.promoBanners)
    writer.name("pdpBanner")
    pdpBannerAdapter.toJson(writer, value_.pdpBanner)
    writer.endObject()
  }
}
