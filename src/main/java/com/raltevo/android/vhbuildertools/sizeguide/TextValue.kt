package com.raltevo.android.vhbuildertools.sizeguide

/** A unit a size table can show its measurements in ("cm", "inch", "mm", or "text" for worded values). */
data class TextValue(val text: String) {
    companion object {
        /** The unit named [text]. */
        @JvmStatic
        fun of(text: String): TextValue = TextValue(text)
    }
}
