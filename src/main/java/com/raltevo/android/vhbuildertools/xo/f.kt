package com.raltevo.android.vhbuildertools.xo

import com.ramcosta.composedestinations.spec.DestinationStyle

/**
 * R8 name of the bottom-sheet destination style (Compose Destinations' bottom-sheet module);
 * `a` is the instance.
 */
object f : DestinationStyle {
    @JvmField
    val a: f = this
}
