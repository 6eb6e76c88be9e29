package com.raltevo.android.vhbuildertools.xo

import com.ramcosta.composedestinations.spec.DestinationStyle

/**
 * R8 name of [DestinationStyle.Default] (a plain screen); `a` is the instance. [libraryStyle]
 * hands the real library [DestinationStyle.Default] in its place.
 */
object c : DestinationStyle {
    @JvmField
    val a: c = this

    /** The same instance, under the name the renamed copy uses. */
    val instance: c
        get() = this
}

/**
 * The style the real library knows for [style]: [c] becomes [DestinationStyle.Default], [f] the bottom-sheet style;
 * other styles pass through.
 */
fun libraryStyle(style: DestinationStyle): DestinationStyle =
    if (style === c) DestinationStyle.Default else if (style === f) com.ramcosta.composedestinations.spec.DestinationStyleBottomSheet else style
