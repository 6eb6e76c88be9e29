package com.raltevo.android.vhbuildertools.material

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * The Boolean composition local the address search sets to false around its results and manual-entry button: GUESSED
 * as Material's minimum-touch-target enforcement (the only Boolean local of Material, which a text button reads).
 */
object LazyDelegate {
    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("DEPRECATION")
    val local: ProvidableCompositionLocal<Boolean> = LocalMinimumInteractiveComponentEnforcement
}
