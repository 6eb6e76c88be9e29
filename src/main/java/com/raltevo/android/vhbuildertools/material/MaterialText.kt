package com.raltevo.android.vhbuildertools.material

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.d3.w
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.unit.packTextUnit
import com.raltevo.android.vhbuildertools.j3.w as TextAlignCopy
import com.raltevo.android.vhbuildertools.y2.f2

/** material `Text(String, ...)` under the name `MaterialText.text`: the same call as [qe.b]. */
object MaterialText {

    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: t0?,
        fontFamily: w?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlignCopy?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: f2?,
        composer: p?,
        changed: Int,
        changed1: Int,
        default: Int
    ) = qe.b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default
    )

    /** [text] with the font size given as a real [TextUnit] (a theme size such as `ColorTokens.bodyTextSize`). */
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: TextUnit,
        fontStyle: FontStyle?,
        fontWeight: t0?,
        fontFamily: w?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlignCopy?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: f2?,
        composer: p?,
        changed: Int,
        changed1: Int,
        default: Int
    ) = text(
        text, modifier, color, packTextUnit(fontSize), fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
        default
    )

    /** [text] with the colour given as a real [Color] (a theme role such as `ColorPalette.linkColor`). */
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier?,
        color: Color,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: t0?,
        fontFamily: w?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: TextAlignCopy?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: f2?,
        composer: p?,
        changed: Int,
        changed1: Int,
        default: Int
    ) = text(
        text, modifier, c0.pack(color), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
        default
    )
}
