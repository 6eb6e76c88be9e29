/*
 * Routes String and AnnotatedString text calls to material's Text. Callers pass packed Long
 * colours and text units, wrapper types such as t0, w and f2 whose material value is read as real
 * or align, a nullable composer and a defaults bitmask. The central String b unpacks each value,
 * applies the library default wherever its bit is set and renders inside the composer.
 * annotatedText repeats that mapping with one extra slot. The Text, text, TextUnit and Color
 * overloads either forward unchanged or repack their size or colour before ending at the central
 * b. The remaining overloads are plain composables for source-level callers.
 */
package com.raltevo.android.vhbuildertools.a1

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import com.raltevo.android.vhbuildertools.j1.ProvidableLocal
import com.raltevo.android.vhbuildertools.d3.w as FontFamilyCopy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.j3.w
import com.raltevo.android.vhbuildertools.unit.packTextUnit
import com.raltevo.android.vhbuildertools.unit.textUnitOf
import com.raltevo.android.vhbuildertools.y2.f2

/**
 * R8's TextKt (material): [b] is `Text(String, ...)`. The decompiled callers' other names of it are typealiases of
 * this object (`TextKt`, `MaterialText`, `TextComposables`) and call [Text] and [text], the same call as [b];
 * [annotatedText] is `Text(AnnotatedString, ...)` (its `inlineContent` slot before `onTextLayout`).
 */
object qe {

    /** `LocalTextStyle`, provided and read as the copied [f2]. */
    @JvmField
    val a: ProvidableLocal<f2, TextStyle> = ProvidableLocal(LocalTextStyle, { it.real }, ::f2)

    /**
     * `Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style)` with the composer and
     * flags the decompiled code passes; bit i of [default] leaves argument i to the real default.
     */
    /** [b] with the font size given as a [TextUnit] (a theme token such as `ColorTokens.labelTextSize`). */
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: TextUnit,
        fontStyle: FontStyle?,
        fontWeight: t0?,
        fontFamily: FontFamilyCopy?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: w?,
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
    ) = b(
        text, modifier, color, packTextUnit(fontSize), fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1,
        default
    )

    /**
     * Argument i of Text is bit i of default, starting with text at bit 0, which is never
     * defaulted; for example default = 10240 (bits 11 and 13) keeps every caller value except
     * overflow, which becomes Clip, and maxLines, which becomes Int.MAX_VALUE.
     */
    @JvmStatic
    fun b(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: t0?,
        fontFamily: FontFamilyCopy?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: w?,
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
    ) {
        // A null composer makes checkNotNull throw IllegalStateException before anything is drawn.
        callComposable(checkNotNull(composer)) {
            // Nullable wrappers fall back independently of their bits: a null modifier becomes
            // Modifier, a null fontWeight, fontFamily or textAlign passes null, a null
            // onTextLayout becomes a no-op and a null style reads LocalTextStyle.current. All
            // three size fields always pass through textUnitOf, with the defaulted ones sent as
            // 0L. overflow goes through textOverflowOf, which returns Clip for any Int it cannot
            // match.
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
                overflow = if (default.isDefault(11)) TextOverflow.Clip else textOverflowOf(overflow),
                softWrap = if (default.isDefault(12)) true else softWrap,
                maxLines = if (default.isDefault(13)) Int.MAX_VALUE else maxLines,
                minLines = if (default.isDefault(14)) 1 else minLines,
                onTextLayout = if (default.isDefault(15)) ({}) else onTextLayout ?: {},
                style = if (default.isDefault(16) || style == null) LocalTextStyle.current else style.real
            )
        }
    }

    /** `Text(text)` in the surrounding theme's style, for source-level composables. */
    @Composable
    @JvmStatic
    fun b(text: String) {
        // Every argument but text takes the library default, style included.
        androidx.compose.material.Text(text = text)
    }

    /** `Text(text, modifier, color, fontWeight = fontWeight)` in the surrounding theme's style, for source-level composables. */
    @Composable
    @JvmStatic
    fun b(text: String, color: androidx.compose.ui.graphics.Color, fontWeight: t0?, modifier: Modifier) {
        // A null fontWeight passes null, so the weight of the surrounding style applies.
        androidx.compose.material.Text(text = text, modifier = modifier, color = color, fontWeight = fontWeight?.real)
    }

    /** material `Text` with the style of the surrounding theme (`TextKt.Text(text)`). */
    @Composable
    fun Text(text: String, modifier: Modifier = Modifier) {
        // Unlike the flag-driven overloads, modifier here has a Kotlin default and can never be
        // null.
        androidx.compose.material.Text(text = text, modifier = modifier)
    }

    /**
     * Same as the central b, argument for argument, for callers that use the name Text.
     */
    @JvmStatic
    fun Text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: t0?,
        fontFamily: FontFamilyCopy?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: w?,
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
    ) = b(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
        lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, default
    )

    /**
     * Same again under the name text; the TextUnit and Color overloads below repack their size or
     * colour and end here.
     */
    @JvmStatic
    fun text(
        text: String,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: t0?,
        fontFamily: FontFamilyCopy?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: w?,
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
    ) = b(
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
        fontFamily: FontFamilyCopy?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: w?,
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
        fontFamily: FontFamilyCopy?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: w?,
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

    /**
     * inlineContent takes slot 15 ahead of onTextLayout, so onTextLayout and style move to bits 16
     * and 17, while bits 0 to 14 mean what they mean in b; for example default = 32768 (bit 15
     * only) drops any inline content and keeps everything else the caller passed.
     */
    @JvmStatic
    fun annotatedText(
        text: AnnotatedString,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        fontStyle: FontStyle?,
        fontWeight: t0?,
        fontFamily: FontFamilyCopy?,
        letterSpacing: Long,
        textDecoration: TextDecoration?,
        textAlign: w?,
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
        // Throws on a null composer exactly as b does.
        callComposable(checkNotNull(composer)) {
            // Apart from inlineContent, where both a set bit and a null map give an empty map,
            // each argument is resolved exactly as in b, so a change to one mapping usually has to
            // be made in both places.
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
                overflow = if (default.isDefault(11)) TextOverflow.Clip else textOverflowOf(overflow),
                softWrap = if (default.isDefault(12)) true else softWrap,
                maxLines = if (default.isDefault(13)) Int.MAX_VALUE else maxLines,
                minLines = if (default.isDefault(14)) 1 else minLines,
                inlineContent = if (default.isDefault(15)) emptyMap() else inlineContent ?: emptyMap(),
                onTextLayout = if (default.isDefault(16)) ({}) else onTextLayout ?: {},
                style = if (default.isDefault(17) || style == null) LocalTextStyle.current else style.real
            )
        }
    }

    /** The real overflow of its `Int` value (a `TextOverflow` hashes to its value). */
    @JvmStatic
    fun textOverflowOf(value: Int): TextOverflow =
        listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).firstOrNull { it.hashCode() == value }
            ?: TextOverflow.Clip
}
