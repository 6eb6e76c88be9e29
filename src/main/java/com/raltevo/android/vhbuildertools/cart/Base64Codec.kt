/*
 * Converts nullable strings to and from Base64 text through UTF-8 bytes, passing null straight
 * through; encoding uses Android's DEFAULT flags.
 */
package com.raltevo.android.vhbuildertools.cart

import android.util.Base64
import java.nio.charset.Charset

class Base64Codec {
  companion object {
    fun encodeBase64(value: String?): String? =
      value?.let { Base64.encodeToString(value.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT) }

    fun decodeBase64(value: String?): String? =
      value?.let {String(Base64.decode(value.toByteArray(Charset.forName("UTF-8")), Base64.DEFAULT)) }
  }

}
