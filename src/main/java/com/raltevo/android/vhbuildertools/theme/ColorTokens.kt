/*
 * Keeps colour and text-size tokens in one object, built from the brand colours and from sp sizes.
 * The first eight members are packed Longs and the rest are TextUnits. Many names share the same
 * size; for example, six of them are 14.sp.
 */
package com.raltevo.android.vhbuildertools.theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Colour and text-size tokens. Members read by decompiled composables are packed (Long), the others real values.
 */
object ColorTokens {
    val primary: Long = NbBlue.packed
    val neutral: Long = NbGrey.packed
    val surface: Long = NbWhite.packed
    val onSurface: Long = NbBlack.packed
    val error: Long = NbAlert.packed

    /**
     * These three are packed text sizes, not colours, even though they sit in ColorTokens.
     * fontSize and buttonTextSize both pack 14.sp.
     */
    val fontSize: Long = 14.sp.packed
    val smallFontSize: Long = 12.sp.packed
    val buttonTextSize: Long = 14.sp.packed

    val captionFontSize: TextUnit = 12.sp
    val secondary: TextUnit = 12.sp
    val labelTextSize: TextUnit = 12.sp
    val bodyFontSize: TextUnit = 14.sp
    val bodyTextSize: TextUnit = 14.sp
    val textSize: TextUnit = 14.sp
    val valueTextSize: TextUnit = 14.sp
    val stepLabelTextSize: TextUnit = 14.sp
    val subtitleTextSize: TextUnit = 16.sp
    val emphasis: TextUnit = 16.sp
    val subheadingFontSize: TextUnit = 16.sp
    val fontSizeLarge: TextUnit = 18.sp
    val titleFontSize: TextUnit = 20.sp
    val headingFontSize: TextUnit = 20.sp
}
