/*
 * Replaces a VectorNode's path data, then marks the node dirty and invalidates it.
 */
package com.raltevo.android.vhbuildertools.f2

import androidx.compose.ui.graphics.vector.PathNode

val PathDataSetter: VectorNode.(List<PathNode>) -> Unit = { pathData ->
    this.pathData = pathData
    dirty = true
    invalidate()
}
