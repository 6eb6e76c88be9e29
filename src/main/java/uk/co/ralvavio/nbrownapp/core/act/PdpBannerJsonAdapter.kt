/*
 * Converts PdpBanner to and from JSON for Moshi. Reading fills three locals by key position and
 * skips unrecognised keys. It constructs the banner directly, because no field has a default.
 * Writing emits headline, subtext and icon in that order.
 */
package uk.co.ralvavio.nbrownapp.core.act

import com.raltevo.android.vhbuildertools.act.PdpIcon
import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.b0
import com.raltevo.android.vhbuildertools.sp.e
import com.raltevo.android.vhbuildertools.v7.StringFormatter

class PdpBannerJsonAdapter(
  moshi: Moshi
) : b0<PdpBanner>() {
  /**
   * Indexes 0, 1 and 2 here match the branches in a(), so the order matters.
   */
  val options: JsonReader.Options = JsonReader.Options.a("headline", "subtext", "icon")

  val stringAdapter: b0<String> = StringFormatter.adapter(moshi, String::class.java,
      "headline", "adapter(...)")

  /**
   * Icon handling is delegated to whatever adapter Moshi supplies for PdpIcon.
   */
  val pdpIconAdapter: b0<PdpIcon> = StringFormatter.adapter(moshi, PdpIcon::class.java,
      "icon", "adapter(...)")

  override fun a(reader: JsonReader): PdpBanner {
    var headline: String? = null
    var subtext: String? = null
    var icon: PdpIcon? = null
    reader.b()
    while (reader.i()) {
      when (reader.V(options)) {
        0 -> headline = stringAdapter.a(reader) ?: throw e.l("headline",
            "headline", reader)
        1 -> subtext = stringAdapter.a(reader) ?: throw e.l("subtext",
            "subtext", reader)
        2 -> icon = pdpIconAdapter.a(reader) ?: throw e.l("icon", "icon",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.g0()
          reader.l0()
        }
      }
    }
    reader.e()
    // Each field is checked after the loop, so a document missing any of the three keys fails here
    // rather than yielding a partial banner.
    return PdpBanner(
        headline = headline ?: throw e.f("headline", "headline", reader),
        subtext = subtext ?: throw e.f("subtext", "subtext", reader),
        icon = icon ?: throw e.f("icon", "icon", reader)
    )
  }

  /**
   * Field names written here equal those in options, so the output reads back through a().
   */
  override fun e(writer: JsonWriter, value: PdpBanner?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.j("headline")
    stringAdapter.e(writer, value.headline)
    writer.j("subtext")
    stringAdapter.e(writer, value.subtext)
    writer.j("icon")
    pdpIconAdapter.e(writer, value.icon)
    writer.h()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("PdpBanner").append(')') }
}
