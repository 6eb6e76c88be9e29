package com.raltevo.android.vhbuildertools.v1

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.InspectorInfo
import com.raltevo.android.vhbuildertools.j1.currentJ1Composer

/**
 * R8's `ComposedModifier(inspectorInfo, factory)` (private in ui): the element that `Modifier.composed` adds, whose
 * decompiled [factory] (`(modifier, composer, changed) -> modifier`) is run at materialization.
 */
@Suppress("UNCHECKED_CAST")
fun j(inspectorInfo: Function1<*, *>, factory: Function3<*, *, *, *>): Modifier =
    Modifier.composed(inspectorInfo as InspectorInfo.() -> Unit) {
        (factory as Function3<p, com.raltevo.android.vhbuildertools.j1.p, Int, Modifier>).invoke(p.of(this), currentJ1Composer, 0)
    }
