package com.raltevo.android.vhbuildertools.textstyles

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import com.raltevo.android.vhbuildertools.theme.ColorPalette

/** The text style of a link: bold, in the link colour, at [fontSize]. */
fun linkTextStyle(fontSize: TextUnit): TextStyle =
    TextStyle(color = ColorPalette.linkColor, fontSize = fontSize, fontWeight = FontWeight.Bold)
