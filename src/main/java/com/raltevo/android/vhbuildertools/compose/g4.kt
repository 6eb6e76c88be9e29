package com.raltevo.android.vhbuildertools.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** R8's CompositionLocals of ui: [e] is `LocalDensity`, [k] is `LocalLayoutDirection`. */
object g4 {
    @JvmField
    val e: ProvidableCompositionLocal<Density> = LocalDensity

    @JvmField
    val k: ProvidableCompositionLocal<androidx.compose.ui.unit.LayoutDirection> = androidx.compose.ui.platform.LocalLayoutDirection
}
