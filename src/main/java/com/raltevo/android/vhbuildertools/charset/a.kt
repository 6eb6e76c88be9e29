package com.raltevo.android.vhbuildertools.charset

import java.nio.charset.Charset

/** Ktor's charset helpers under their obfuscated name (`c` the charset's name). */
object a {
    @JvmStatic
    fun c(charset: Charset): String = charset.name()
}
