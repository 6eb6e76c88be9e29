package com.raltevo.android.vhbuildertools.inspection

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.tooling.CompositionData

/** Holds the real `LocalInspectionTables`: the composition data tooling inspects. */
object InspectionTablesLocal {
    @JvmField
    val LocalInspectionTables: ProvidableCompositionLocal<MutableSet<CompositionData>?> =
        androidx.compose.runtime.tooling.LocalInspectionTables
}
