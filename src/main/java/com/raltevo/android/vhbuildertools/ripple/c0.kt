@file:Suppress("DEPRECATION_ERROR", "DEPRECATION")

package com.raltevo.android.vhbuildertools.ripple

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.ProvidableCompositionLocal

/** R8's holder of material's `LocalRippleTheme` ([a]), as the accordion's source-level callers provide it. */
object c0 {
    @JvmField
    val a: ProvidableCompositionLocal<RippleTheme> = LocalRippleTheme
}
