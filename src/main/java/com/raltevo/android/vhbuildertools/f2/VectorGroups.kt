package com.raltevo.android.vhbuildertools.f2

import androidx.compose.ui.graphics.vector.Group
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.RenderVectorGroup
import androidx.compose.ui.graphics.vector.VectorConfig
import androidx.compose.ui.graphics.vector.VectorGroup
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/*
 * Compose UI's public vector composables in the compiled form their restart lambdas (GroupContent, VectorNodeContent,
 * VectorContent) call: the composer, its changed flags and the default bits as trailing arguments.
 */

/** RenderVectorGroup: draws [group] with [configs]; default bit 0x2 leaves [configs] out (none). */
fun RenderVectorGroup(group: VectorGroup, configs: Map<String, VectorConfig>, composer: p, changed: Int, default: Int) {
    val used = if ((default and 0x2) != 0) emptyMap() else configs
    callComposable(composer) { RenderVectorGroup(group, used) }
}

/**
 * Group: a vector group named [name], transformed and clipped by [clipPathData], drawing [content]. The default bits
 * leave out the arguments in order from 0x1 [name] ("") to 0x100 [clipPathData] (no clip), as Compose's own defaults.
 */
fun Vector(
    name: String,
    rotation: Float,
    pivotX: Float,
    pivotY: Float,
    scaleX: Float,
    scaleY: Float,
    translationX: Float,
    translationY: Float,
    clipPathData: List<PathNode>,
    content: (p, Int) -> Unit,
    composer: p,
    changed: Int,
    default: Int,
) {
    fun <T> pick(bit: Int, given: T, orElse: T) = if ((default and bit) != 0) orElse else given
    val body = content.asComposable()
    callComposable(composer) {
        Group(
            name = pick(0x1, name, ""),
            rotation = pick(0x2, rotation, 0f),
            pivotX = pick(0x4, pivotX, 0f),
            pivotY = pick(0x8, pivotY, 0f),
            scaleX = pick(0x10, scaleX, 1f),
            scaleY = pick(0x20, scaleY, 1f),
            translationX = pick(0x40, translationX, 0f),
            translationY = pick(0x80, translationY, 0f),
            clipPathData = pick(0x100, clipPathData, androidx.compose.ui.graphics.vector.EmptyPath),
        ) { body() }
    }
}
