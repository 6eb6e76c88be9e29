package com.raltevo.android.vhbuildertools.theme

import androidx.compose.ui.graphics.Color

/** Colours of the credit screens. */
object CreditColorPalette {
    val divider: Color = NbGrey300
}
