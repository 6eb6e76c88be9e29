package com.raltevo.android.vhbuildertools.xo

import com.ramcosta.composedestinations.spec.DestinationStyle

/**
 * R8 name of [DestinationStyle.Default] (a plain screen); `a` is the instance. [a.style] hands
 * the real library [DestinationStyle.Default] in its place.
 */
object c : DestinationStyle {
    @JvmField
    val a: c = this
}

/**
 * The style the real library knows for [style]: [c] becomes [DestinationStyle.Default]; other
 * styles pass through.
 */
fun libraryStyle(style: DestinationStyle): DestinationStyle = if (style === c) DestinationStyle.Default else style
