package com.raltevo.android.vhbuildertools.viewutil

/** String helpers under a shrunk name. */
object s {
    /** [message] followed by [value] as text (`null` reads "null"), as Kotlin's string templates write it. */
    @JvmStatic
    fun n(value: Any?, message: String): String = message + value
}
