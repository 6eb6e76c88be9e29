package com.raltevo.android.vhbuildertools.v1

import androidx.compose.ui.Modifier

/**
 * R8's holder of the test `Composer.materialize` runs first: [p0] is true for an element that is not a
 * `ComposedModifier` (nothing to materialize). `ComposedModifier` is private to ui, so the test walks the element's
 * class chain for it by name.
 */
object k {
    @JvmField
    val p0: (Modifier.Element) -> Boolean = { element ->
        generateSequence<Class<*>>(element.javaClass) { it.superclass }.none { it.name == "androidx.compose.ui.ComposedModifier" }
    }
}
