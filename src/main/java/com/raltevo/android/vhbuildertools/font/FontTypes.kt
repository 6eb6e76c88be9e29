package com.raltevo.android.vhbuildertools.font

import androidx.compose.ui.text.font.FontStyle as RealFontStyle
import androidx.compose.ui.text.font.FontSynthesis as RealFontSynthesis

/*
 * Compose's font types under the names the copied paragraph code (text.TypefaceResolver) takes them by; the weight is
 * the copied one ([FontWeight]).
 */

typealias FontFamily = androidx.compose.ui.text.font.FontFamily

typealias FontStyle = RealFontStyle

typealias FontSynthesis = RealFontSynthesis

/** A resolved typeface, loaded (immutable) or still loading. */
internal typealias TypefaceResult = androidx.compose.ui.text.font.TypefaceResult

/** A typeface that is resolved for good. */
internal typealias ImmutableTypefaceResult = androidx.compose.ui.text.font.TypefaceResult.Immutable

/** The font family resolver ([real]) with the raw style and synthesis values the copied code passes. */
class FontResolverImpl(@JvmField val real: androidx.compose.ui.text.font.FontFamily.Resolver) {
    internal fun resolve(family: FontFamily?, weight: FontWeight, style: Int, synthesis: Int): TypefaceResult =
        real.resolve(family, weight.real, RealFontStyle(style), RealFontSynthesis(synthesis)) as TypefaceResult
}
