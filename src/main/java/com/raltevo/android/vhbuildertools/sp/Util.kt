package com.raltevo.android.vhbuildertools.sp

import com.raltevo.android.vhbuildertools.rp.JsonReader
import com.squareup.moshi.JsonDataException

/**
 * Moshi's internal `Util` as the generated adapters call it (also `internal.Util`,
 * `moshiutil.Util`, `moshiinternal.Util`), taking the copied [JsonReader]. The errors are the
 * real library's.
 */
object Util {
    @JvmField
    val DEFAULT_CONSTRUCTOR_MARKER: Class<*> = com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER!!

    /** A required property's key never appeared in the object. */
    @JvmStatic
    fun missingProperty(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.missingProperty(propertyName, jsonName, reader.delegate)

    /** A non-null property was given a JSON null. */
    @JvmStatic
    fun unexpectedNull(propertyName: String, jsonName: String, reader: JsonReader): JsonDataException =
        com.squareup.moshi.internal.Util.unexpectedNull(propertyName, jsonName, reader.delegate)
}
