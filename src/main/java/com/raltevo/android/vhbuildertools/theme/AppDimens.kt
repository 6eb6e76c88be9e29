package com.raltevo.android.vhbuildertools.theme

/** Spacing in dp, as the decompiled composables pass it (a Float). */
object AppDimens {
    const val topSpacing: Float = 16f
}
