package com.raltevo.android.vhbuildertools.fr

class c0(private val holder: i0) : () -> String {
    // Text after the first '#', or empty when there is none
    override fun invoke(): String {
        // indexOf returns -1 when there is no '#', so i is 0. For "a#b", i is 2 and the result is
        // "b".
        val i = holder.g.indexOf('#') + 1
        return when {
            i == 0 -> ""
            else -> holder.g.substring(i)
        }
    }
}
