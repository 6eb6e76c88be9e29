package com.raltevo.android.vhbuildertools.theme

/** Colours of the size-guide screens, packed as the decompiled composables read them. */
object AppColours {
    val secondaryText: Long = NbGrey.packed
    val alert: Long = NbAlert.packed
    val surface: Long = NbWhite.packed
}
