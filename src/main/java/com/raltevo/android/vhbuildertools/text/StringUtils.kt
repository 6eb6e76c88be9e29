package com.raltevo.android.vhbuildertools.text

/** String helpers the Java classes call. */
object StringUtils {
    /** [prefix] followed by [value] ("null" for a null one, as string concatenation does). */
    @JvmStatic
    fun concat(prefix: String?, value: Any?): String = prefix + value
}
