package com.raltevo.android.vhbuildertools.theme

/** Text colours of the product details screen, packed as the decompiled composables read them. */
object TextColours {
    val primary: Long = NbBlack.packed
    val secondary: Long = NbGrey.packed
}
