package com.raltevo.android.vhbuildertools.o2

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * R8's `OnGloballyPositionedModifierImpl(callback, inspectorInfo)`: the element of `Modifier.onGloballyPositioned`,
 * calling [callback] with the layout's coordinates after each global placement. [inspectorInfo] only describes it
 * to the layout inspector.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun x1(callback: Function1<*, *>, inspectorInfo: Function1<*, *>): Modifier =
    Modifier.onGloballyPositioned(callback as (LayoutCoordinates) -> Unit)
