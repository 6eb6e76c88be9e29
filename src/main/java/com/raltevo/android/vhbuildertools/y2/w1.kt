package com.raltevo.android.vhbuildertools.y2

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import com.raltevo.android.vhbuildertools.d3.k0
import com.raltevo.android.vhbuildertools.d3.m0
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.d3.w

/**
 * R8's `SpanStyle` over the real one ([real]): the font attributes under R8's field names, each null where the
 * style leaves it unset: [c] weight, [d] style, [e] synthesis, [f] family.
 */
class w1(@JvmField val real: SpanStyle) {
    val c: t0? get() = real.fontWeight?.let { t0.of(it) }
    val d: k0? get() = real.fontStyle?.let { k0(it.value) }
    val e: m0? get() = real.fontSynthesis?.let { m0(it.value) }
    val f: w? get() = real.fontFamily?.let { family -> object : w() { override val real: FontFamily = family } }
}
