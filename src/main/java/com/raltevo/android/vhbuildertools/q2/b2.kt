package com.raltevo.android.vhbuildertools.q2

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.node.LookaheadCapablePlaceable

/**
 * R8's `LookaheadCapablePlaceable` (a node coordinator or its lookahead delegate) as the decompiled alignment-line
 * code reads it, over the real one ([real]): [u0] the child placeable (a function) and whether it is placing for
 * alignment (the property), [v0] the same flag on this one, [y0] its measure result, [Z] a line's position,
 * [B0] `replace()` (place again), [z0] the position packed as `IntOffset` packs it.
 */
class b2 internal constructor(internal val real: LookaheadCapablePlaceable) {

    fun u0(): b2? = real.child?.let(::b2)

    var u0: Boolean
        get() = real.isPlacingForAlignment
        set(value) {
            real.isPlacingForAlignment = value
        }

    var v0: Boolean
        get() = real.isPlacingForAlignment
        set(value) {
            real.isPlacingForAlignment = value
        }

    fun y0(): Result = Result(real.measureResult.alignmentLines)

    fun Z(alignmentLine: AlignmentLine): Int = real[alignmentLine]

    fun B0() = real.replace()

    fun z0(): Long = (real.position.x.toLong() shl 32) or (real.position.y.toLong() and 0xFFFFFFFFL)

    override fun toString(): String = real.toString()

    /** The measure result's alignment lines ([c]). */
    class Result(private val alignmentLines: Map<AlignmentLine, Int>) {
        fun c(): Map<AlignmentLine, Int> = alignmentLines
    }
}
