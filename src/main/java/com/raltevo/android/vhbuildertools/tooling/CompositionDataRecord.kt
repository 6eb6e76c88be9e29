package com.raltevo.android.vhbuildertools.tooling

import androidx.compose.runtime.tooling.CompositionData

/** Where `Inspectable` records the composition data of the content it shows (ui-tooling's CompositionDataRecord). */
interface CompositionDataRecord {
    val store: MutableSet<CompositionData>
}
