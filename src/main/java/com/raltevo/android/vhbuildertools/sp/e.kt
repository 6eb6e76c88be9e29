package com.raltevo.android.vhbuildertools.sp

import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.squareup.moshi.JsonDataException

/** Moshi's internal `Util` under its obfuscated names (see [Util]). */
object e {
    /** `NO_ANNOTATIONS`. */
    @JvmField
    val a_3: Set<Annotation> = com.squareup.moshi.internal.Util.NO_ANNOTATIONS

    /** `DEFAULT_CONSTRUCTOR_MARKER`. */
    @JvmField
    val c: Class<*> = Util.DEFAULT_CONSTRUCTOR_MARKER

    /** `missingProperty`. */
    @JvmStatic
    fun f(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.missingProperty(propertyName, jsonName, reader)

    /** `unexpectedNull`. */
    @JvmStatic
    fun l(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        Util.unexpectedNull(propertyName, jsonName, reader)
}
