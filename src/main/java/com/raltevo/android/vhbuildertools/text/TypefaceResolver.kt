/*
 * Resolves a font family, weight, style and synthesis to a Typeface through the outer resolver.
 * Immutable results are returned directly. Any other result is pushed onto the front of
 * outer.cache as a TypefaceCacheEntry. The cast to Typeface throws if the resolved value is not
 * one.
 */
package com.raltevo.android.vhbuildertools.text

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.TypefaceResult
import com.raltevo.android.vhbuildertools.font.FontResolverImpl
import com.raltevo.android.vhbuildertools.font.FontStyle
import com.raltevo.android.vhbuildertools.font.FontSynthesis
import com.raltevo.android.vhbuildertools.font.FontWeight
import kotlin.jvm.functions.Function4

class TypefaceResolver(private val outer: FontFamilyResolver) :
    Function4<FontFamily?, FontWeight, FontStyle, FontSynthesis, Typeface> {
    override fun invoke(p1: FontFamily?, p2: FontWeight, p3: FontStyle, p4: FontSynthesis): Typeface {
        val typefaceResult: TypefaceResult =
            (outer.resolver as FontResolverImpl).resolve(p1, p2, p3.value, p4.value)
        if (typefaceResult !is TypefaceResult.Immutable) {
            // mutable results are chained so later staleness checks can see them
            val result: TypefaceCacheEntry = TypefaceCacheEntry(typefaceResult, outer.cache)
            outer.cache = result
            // Returns the value the entry captured when it was built, which is the same snapshot
            // isStale later compares against.
            return result.value as Typeface
        }
        return typefaceResult.value as Typeface
    }
}
