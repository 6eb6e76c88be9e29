package com.raltevo.android.vhbuildertools.g3

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import com.raltevo.android.vhbuildertools.y2.f2

/**
 * R8's `AndroidParagraphIntrinsics` constructor as the decompiled code calls it (text, style, span styles,
 * placeholders, font resolver, density); [real] is the real intrinsics. A null [spanStyles] means none.
 */
class e(
    text: String,
    style: f2,
    spanStyles: List<AnnotatedString.Range<*>>?,
    placeholders: List<AnnotatedString.Range<*>>,
    fontFamilyResolver: FontFamily.Resolver,
    density: Density,
) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val real: ParagraphIntrinsics = ParagraphIntrinsics(
        text,
        style.real,
        (spanStyles ?: emptyList()) as List<AnnotatedString.Range<SpanStyle>>,
        placeholders as List<AnnotatedString.Range<Placeholder>>,
        density,
        fontFamilyResolver,
    )
}
