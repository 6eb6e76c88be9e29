package com.raltevo.android.vhbuildertools.d3

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

/** R8's `FontListFontFamily`: the family of [fonts]. */
class b0(val fonts: List<Font>) : w() {
    override val real: FontFamily = FontFamily(fonts)
}
