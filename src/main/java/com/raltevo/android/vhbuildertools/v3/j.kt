package com.raltevo.android.vhbuildertools.v3

import androidx.compose.ui.layout.MeasurePolicy

/** The dialogs' shared measure policies. */
object j {

    /**
     * The dialog layout's policy: every child is measured with the incoming constraints and placed at the top
     * left; the layout is as large as its largest child (at least the minimum constraints).
     */
    @JvmField
    val a: MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}
