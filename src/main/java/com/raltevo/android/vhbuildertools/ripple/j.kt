package com.raltevo.android.vhbuildertools.ripple

/** R8's name for `RippleAlpha`. */
typealias j = androidx.compose.material.ripple.RippleAlpha
