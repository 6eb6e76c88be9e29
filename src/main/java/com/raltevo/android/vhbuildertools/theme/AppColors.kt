package com.raltevo.android.vhbuildertools.theme

import androidx.compose.ui.graphics.Color

/** Screen and text colours of the app's forms and lists; packed (Long) where decompiled composables read them. */
object AppColors {
    val textColor: Long = NbBlack.packed
    val link: Long = NbBlue.packed
    val linkColor: Long = NbBlue.packed
    val backgroundColor: Long = NbWhite.packed

    val primary: Color = NbBlue
    val onSurface: Color = NbBlack
    val surface: Color = NbWhite
    val screenBackground: Color = NbWhite
    val formBackground: Color = FormBackground
    val divider: Color = NbGrey300
    val cancelAction: Color = NbGrey
}
