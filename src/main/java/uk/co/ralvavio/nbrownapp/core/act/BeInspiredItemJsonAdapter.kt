/*
 * Reads and writes BeInspiredItem JSON as a Moshi adapter. Reading collects each known key into a
 * local and records in a bitmask whether baseImageUrl appeared. It then builds the item through
 * either the plain constructor or a cached reflective constructor that takes the mask. Writing
 * emits all six keys in a fixed order. The options, the bit value and the parameter order must
 * stay aligned with BeInspiredItem's constructor.
 */
package uk.co.ralvavio.nbrownapp.core.act

import com.raltevo.android.vhbuildertools.moshi.Moshi
import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.raltevo.android.vhbuildertools.rp.JsonWriter
import com.raltevo.android.vhbuildertools.rp.b0
import com.raltevo.android.vhbuildertools.sp.e
import com.raltevo.android.vhbuildertools.v7.StringFormatter
import java.lang.reflect.Constructor

class BeInspiredItemJsonAdapter(
  moshi: Moshi
) : b0<BeInspiredItem>() {
  /**
   * Positions here match the branch numbers in a(): title is 0 and android is 5, so reordering
   * breaks the mapping.
   */
  val options: JsonReader.Options = JsonReader.Options.a("title", "subtitle",
      "baseImageUrl", "fileName", "visible", "android")

  val stringAdapter: b0<String> = StringFormatter.adapter(moshi, String::class.java,
      "title", "adapter(...)")

  val nullableStringAdapter: b0<String?> = StringFormatter.adapter(moshi, String::class.java,
      "baseImageUrl", "adapter(...)")

  val booleanAdapter: b0<Boolean> = StringFormatter.adapter(moshi,
      Boolean::class.javaPrimitiveType, "isVisible", "adapter(...)")

  @Volatile
  var constructorRef: Constructor<BeInspiredItem>? = null

  override fun a(reader: JsonReader): BeInspiredItem {
    var title: String? = null
    var subtitle: String? = null
    var baseImageUrl: String? = null
    var imagePath: String? = null
    var isVisible: Boolean? = null
    var shouldDisplayOnAndroid: Boolean? = null
    // Starts with every bit set; bit 2 (value 4) stands for the third constructor parameter,
    // baseImageUrl, which has a default.
    var mask0 = -1
    reader.b()
    while (reader.i()) {
      when (reader.V(options)) {
        0 -> title = stringAdapter.a(reader) ?: throw e.l("title", "title",
            reader)
        1 -> subtitle = stringAdapter.a(reader) ?: throw e.l("subtitle",
            "subtitle", reader)
        2 -> {
          baseImageUrl = nullableStringAdapter.a(reader)
          // Clears bit 2: -1 and 0xfffffffb gives -5, recording that the key was present even if
          // its value was null.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> imagePath = stringAdapter.a(reader) ?: throw e.l("imagePath",
            "fileName", reader)
        4 -> isVisible = booleanAdapter.a(reader) ?: throw e.l("isVisible",
            "visible", reader)
        5 -> shouldDisplayOnAndroid = booleanAdapter.a(reader) ?: throw
            e.l("shouldDisplayOnAndroid", "android", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.g0()
          reader.l0()
        }
      }
    }
    reader.e()
    // Once baseImageUrl has been read, every parameter has a value and the ordinary constructor is
    // used.
    if (mask0 == 0xfffffffb.toInt()) {
      return BeInspiredItem(
          title = title ?: throw e.f("title", "title", reader),
          subtitle = subtitle ?: throw e.f("subtitle", "subtitle", reader),
          baseImageUrl = baseImageUrl,
          imagePath = imagePath ?: throw e.f("imagePath", "fileName", reader),
          isVisible = isVisible ?: throw e.f("isVisible", "visible", reader),
          shouldDisplayOnAndroid = shouldDisplayOnAndroid ?: throw
              e.f("shouldDisplayOnAndroid", "android", reader)
      )
    } else {
      // When the key is absent, the constructor taking an Int mask lets BeInspiredItem apply its
      // declared null default.
      val localConstructor: Constructor<BeInspiredItem> = this.constructorRef ?:
          BeInspiredItem::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          e.c).also {
        this.constructorRef = it
      }
      // Required fields are null-checked on this path too, so a missing title fails either way.
      return localConstructor.newInstance(
          title ?: throw e.f("title", "title", reader),
          subtitle ?: throw e.f("subtitle", "subtitle", reader),
          baseImageUrl,
          imagePath ?: throw e.f("imagePath", "fileName", reader),
          isVisible ?: throw e.f("isVisible", "visible", reader),
          shouldDisplayOnAndroid ?: throw
              e.f("shouldDisplayOnAndroid", "android", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Writes baseImageUrl even when null, and writes imagePath under fileName, matching the names
   * read in a().
   */
  override fun e(writer: JsonWriter, value: BeInspiredItem?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.b()
    writer.j("title")
    stringAdapter.e(writer, value.title)
    writer.j("subtitle")
    stringAdapter.e(writer, value.subtitle)
    writer.j("baseImageUrl")
    nullableStringAdapter.e(writer, value.baseImageUrl)
    writer.j("fileName")
    stringAdapter.e(writer, value.imagePath)
    writer.j("visible")
    booleanAdapter.e(writer, value.isVisible)
    writer.j("android")
    booleanAdapter.e(writer, value.shouldDisplayOnAndroid)
    writer.h()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BeInspiredItem").append(')') }
}
