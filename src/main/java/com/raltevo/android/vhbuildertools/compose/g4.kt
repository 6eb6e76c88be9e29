package com.raltevo.android.vhbuildertools.compose

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density

/** R8's CompositionLocals of ui: [e] is `LocalDensity`. */
object g4 {
    @JvmField
    val e: ProvidableCompositionLocal<Density> = LocalDensity
}
