package com.raltevo.android.vhbuildertools.textfield

import androidx.compose.foundation.text.computeSizeForDefaultText
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

/** R8's `TextFieldDelegate` helpers: [b] is the packed size of one line of default text in [style]. */
internal object t3 {
    fun b(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver): Long {
        val size = computeSizeForDefaultText(style, density, fontFamilyResolver)
        return (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
    }
}
