package com.raltevo.android.vhbuildertools.font

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle as RealFontStyle
import androidx.compose.ui.text.font.FontSynthesis as RealFontSynthesis
import androidx.compose.ui.text.font.TypefaceResult

/*
 * Compose's font types under the names the copied paragraph code (text.TypefaceResolver) takes them by; the weight is
 * the copied one ([FontWeight]).
 */

typealias FontStyle = RealFontStyle

typealias FontSynthesis = RealFontSynthesis

/** The font family resolver ([real]) with the raw style and synthesis values the copied code passes. */
class FontResolverImpl(@JvmField val real: androidx.compose.ui.text.font.FontFamily.Resolver) {
    internal fun resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): TypefaceResult =
        real.resolve(family, weight.real, RealFontStyle(style), RealFontSynthesis(synthesis)) as TypefaceResult
}
