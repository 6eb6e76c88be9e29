package com.raltevo.android.vhbuildertools.layout2

import androidx.compose.ui.node.NodeCoordinator
import com.raltevo.android.vhbuildertools.geometry.Offsets
import com.raltevo.android.vhbuildertools.layout.AlignmentLine

/**
 * Alignment lines read through a coordinator's delegate node.
 */
class AlignmentLineProvider(alignment: AlignmentLinesOwner) : AlignmentLines(alignment) {
    override fun calculateOffset(coordinator: NodeCoordinator, offset: Long): Long {
        // delegateNode() must be non-null for every coordinator passed here, or !! throws.
        val position = coordinator.delegateNode()!!.position
        // position holds x in the upper 32 bits and y in the lower 32. For example, x=10 and y=20
        // are converted to floats, repacked as an Offset and then added to offset.
        return Offsets.add(packFloats((position shr 32).toInt().toFloat(), (position and 0xffffffffL).toInt().toFloat()), offset)
    }

    private fun packFloats(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    override fun getAlignmentLines(coordinator: NodeCoordinator): Map<AlignmentLine, Int> {
        return coordinator.delegateNode()!!.measureResult().alignmentLines()
    }

    override fun getFirstBaseline(coordinator: NodeCoordinator, line: AlignmentLine): Int {
        return coordinator.delegateNode()!!.alignmentLinePosition(line)
    }
}
