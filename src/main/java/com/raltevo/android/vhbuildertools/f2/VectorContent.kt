/*
 * Captures a vector's name, its rotation, pivot, scale and translation values, its clip path and
 * its child content, so they can be replayed later as a (Composer, Int) lambda. Each invocation
 * forwards all the stored values, plus the given composer, to Vector.
 */
package com.raltevo.android.vhbuildertools.f2

import androidx.compose.ui.graphics.vector.PathNode
import com.raltevo.android.vhbuildertools.j1.Composer
import com.raltevo.android.vhbuildertools.ui.util.updateChangedFlags

class VectorContent(
    private val name: String,
    private val rotation: Float,
    private val pivotX: Float,
    private val pivotY: Float,
    private val scaleX: Float,
    private val scaleY: Float,
    private val translationX: Float,
    private val translationY: Float,
    private val clipPathData: List<PathNode>,
    private val content: (Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed in is not used; Vector receives the stored changedFlags with
        // bit 1 set, run through updateChangedFlags, along with the stored defaultFlags.
        Vector(
            name,
            rotation,
            pivotX,
            pivotY,
            scaleX,
            scaleY,
            translationX,
            translationY,
            clipPathData,
            content,
            composer,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
