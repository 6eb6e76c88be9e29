package com.raltevo.android.vhbuildertools.theme

/** Background colours, packed as the decompiled composables read them. */
object BackgroundColours {
    val surface: Long = NbWhite.packed
}
