package com.raltevo.android.vhbuildertools.material

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.ui.text.AnnotatedString
import com.raltevo.android.vhbuildertools.a1.isDefault
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.unit.textUnitOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import com.raltevo.android.vhbuildertools.a1.qe
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.d3.w
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j3.w as TextAlignCopy
import com.raltevo.android.vhbuildertools.y2.f2

/**
 * material `Text` under the names `TextComposables.text`/`Text` (the same call as [qe.b]) and, for an annotated
 * string, `annotatedText` (its `inlineContent` slot before `onTextLayout`); bit i of `default` leaves argument i to
 * the real default.
 */
object TextComposables {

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

    @JvmStatic
    fun Text(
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

    @JvmStatic
    fun annotatedText(
        text: AnnotatedString,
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
        inlineContent: Map<String, InlineTextContent>?,
        onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: f2?,
        composer: p?,
        changed: Int,
        changed1: Int,
        default: Int
    ) {
        callComposable(checkNotNull(composer)) {
            androidx.compose.material.Text(
                text = text,
                modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
                color = c0.unpack(if (default.isDefault(2)) c0.k else color),
                fontSize = textUnitOf(if (default.isDefault(3)) 0L else fontSize),
                fontStyle = if (default.isDefault(4)) null else fontStyle,
                fontWeight = if (default.isDefault(5)) null else fontWeight?.real,
                fontFamily = if (default.isDefault(6)) null else fontFamily?.real,
                letterSpacing = textUnitOf(if (default.isDefault(7)) 0L else letterSpacing),
                textDecoration = if (default.isDefault(8)) null else textDecoration,
                textAlign = if (default.isDefault(9)) null else textAlign?.align,
                lineHeight = textUnitOf(if (default.isDefault(10)) 0L else lineHeight),
                overflow = if (default.isDefault(11)) androidx.compose.ui.text.style.TextOverflow.Clip else qe.textOverflowOf(overflow),
                softWrap = if (default.isDefault(12)) true else softWrap,
                maxLines = if (default.isDefault(13)) Int.MAX_VALUE else maxLines,
                minLines = if (default.isDefault(14)) 1 else minLines,
                inlineContent = if (default.isDefault(15)) emptyMap() else inlineContent ?: emptyMap(),
                onTextLayout = if (default.isDefault(16)) ({}) else onTextLayout ?: {},
                style = if (default.isDefault(17) || style == null) LocalTextStyle.current else style.real
            )
        }
    }
}
