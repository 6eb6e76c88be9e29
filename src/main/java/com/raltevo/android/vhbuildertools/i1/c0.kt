@file:Suppress("DEPRECATION_ERROR", "DEPRECATION")

package com.raltevo.android.vhbuildertools.i1

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.ProvidedValue
import com.raltevo.android.vhbuildertools.ripple.a0

/** R8's holder of material's `LocalRippleTheme` ([a]), which the decompiled code provides with `b`. */
object c0 {
    @JvmField
    val a: RippleThemeLocal = RippleThemeLocal()

    /** `LocalRippleTheme` as the decompiled code sees it: [b] is `provides` for one of its themes. */
    class RippleThemeLocal internal constructor() {
        /** `LocalRippleTheme provides theme`. */
        fun b(theme: a0): ProvidedValue<RippleTheme> = LocalRippleTheme provides theme.asReal()
    }
}
