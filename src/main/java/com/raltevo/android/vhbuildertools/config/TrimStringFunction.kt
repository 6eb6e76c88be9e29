package com.raltevo.android.vhbuildertools.config

/**
 * Maps a string to its trimmed form.
 */
object TrimStringFunction : (String) -> String {

    /**
     * Drops leading and trailing characters that Kotlin treats as whitespace.
     */
    override fun invoke(value: String): String {
        return value.trim()
    }

}
