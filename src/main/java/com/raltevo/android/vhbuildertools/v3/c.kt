package com.raltevo.android.vhbuildertools.v3

import androidx.compose.ui.unit.LayoutDirection

/** The side effect that hands [dialog] the latest callback, properties and layout direction after each composition. */
class c(
    private val dialog: r0,
    private val onDismissRequest: Function0<Unit>,
    private val properties: n0?,
    private val layoutDirection: LayoutDirection,
) : Function0<Unit> {

    override fun invoke() {
        dialog.updateParameters(onDismissRequest, properties, layoutDirection)
    }
}
