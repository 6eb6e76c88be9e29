package com.raltevo.android.vhbuildertools.strings

/** String concatenation as R8 merged it: the [parts] one after another (a null part reads "null"). */
object StringFormatter {
    @JvmStatic
    fun format(vararg parts: Any?): String = parts.joinToString(separator = "")
}
