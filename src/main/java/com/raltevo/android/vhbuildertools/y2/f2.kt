package com.raltevo.android.vhbuildertools.y2

import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import com.raltevo.android.vhbuildertools.d3.w as FontFamilyCopy
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.unit.textUnitOf

/**
 * R8's `TextStyle`, holding the real style ([real]). The long constructor is the one the decompiled code calls: the
 * real constructor's `$default` form, with colours and text units packed as `Long`, alignment, direction, line break
 * and hyphens as their `Int` values, and the mask of defaulted arguments before the marker.
 */
class f2(@JvmField val real: TextStyle) {

    constructor(
        color: Long,
        fontSize: Long,
        fontWeight: t0?,
        fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?,
        fontFamily: FontFamilyCopy?,
        fontFeatureSettings: String?,
        letterSpacing: Long,
        baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?,
        localeList: LocaleList?,
        background: Long,
        textDecoration: TextDecoration?,
        shadow: Shadow?,
        drawStyle: DrawStyle?,
        textAlign: Int,
        textDirection: Int,
        lineHeight: Long,
        textIndent: TextIndent?,
        platformStyle: PlatformTextStyle?,
        lineHeightStyle: com.raltevo.android.vhbuildertools.j3.t?,
        lineBreak: Int,
        hyphens: Int,
        textMotion: TextMotion?,
        mask: Int,
        @Suppress("UNUSED_PARAMETER") marker: Any?
    ) : this(
        TextStyle(
            color = if (mask.isSet(0)) c0.unpack(c0.k) else c0.unpack(color),
            fontSize = textUnitOf(if (mask.isSet(1)) 0L else fontSize),
            fontWeight = fontWeight?.real,
            fontStyle = fontStyle,
            fontSynthesis = fontSynthesis,
            fontFamily = fontFamily?.real,
            fontFeatureSettings = fontFeatureSettings,
            letterSpacing = textUnitOf(if (mask.isSet(7)) 0L else letterSpacing),
            baselineShift = baselineShift,
            textGeometricTransform = textGeometricTransform,
            localeList = localeList,
            background = if (mask.isSet(11)) c0.unpack(c0.k) else c0.unpack(background),
            textDecoration = textDecoration,
            shadow = shadow,
            drawStyle = drawStyle,
            textAlign = if (mask.isSet(15)) TextAlign.Unspecified else textAlignOf(textAlign),
            textDirection = if (mask.isSet(16)) TextDirection.Unspecified else textDirectionOf(textDirection),
            lineHeight = textUnitOf(if (mask.isSet(17)) 0L else lineHeight),
            textIndent = textIndent,
            platformStyle = platformStyle,
            lineHeightStyle = lineHeightStyle?.real,
            lineBreak = if (mask.isSet(21)) LineBreak.Unspecified else lineBreakOf(lineBreak),
            hyphens = if (mask.isSet(22)) Hyphens.Unspecified else hyphensOf(hyphens),
            textMotion = textMotion
        )
    )

    override fun equals(other: Any?): Boolean = other is f2 && other.real == real

    override fun hashCode(): Int = real.hashCode()

    override fun toString(): String = real.toString()

    companion object {
        /** `TextStyle.Default`. */
        @JvmField
        val d: f2 = f2(TextStyle.Default)

        private fun Int.isSet(index: Int) = this and (1 shl index) != 0

        /*
         * These value classes keep an `Int` whose hash is the value itself, so the decompiled `Int` is matched
         * against the real constants' hashes.
         */

        /** The real alignment of its `Int` value. */
        @JvmStatic
        fun textAlignOf(value: Int): TextAlign =
            TextAlign.values().firstOrNull { it.hashCode() == value } ?: TextAlign.Unspecified

        /** The real direction of its `Int` value. */
        @JvmStatic
        fun textDirectionOf(value: Int): TextDirection =
            listOf(
                TextDirection.Ltr, TextDirection.Rtl, TextDirection.Content, TextDirection.ContentOrLtr,
                TextDirection.ContentOrRtl
            ).firstOrNull { it.hashCode() == value } ?: TextDirection.Unspecified

        /** The real line break of its `Int` value. */
        @JvmStatic
        fun lineBreakOf(value: Int): LineBreak =
            listOf(LineBreak.Simple, LineBreak.Heading, LineBreak.Paragraph).firstOrNull { it.hashCode() == value }
                ?: LineBreak.Unspecified

        /** The real hyphenation of its `Int` value. */
        @JvmStatic
        fun hyphensOf(value: Int): Hyphens =
            listOf(Hyphens.None, Hyphens.Auto).firstOrNull { it.hashCode() == value } ?: Hyphens.Unspecified
    }
}
