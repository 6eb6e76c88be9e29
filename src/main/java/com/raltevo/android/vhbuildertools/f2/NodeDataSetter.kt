/*
 * Applies a tint's value as a ColorNode's color, then marks the node dirty and invalidates it.
 */
package com.raltevo.android.vhbuildertools.f2

import com.raltevo.android.vhbuildertools.b2.Tint

val NodeDataSetter: ColorNode.(Tint) -> Unit = { tint ->
    color = tint.value
    dirty = true
    invalidate()
}
