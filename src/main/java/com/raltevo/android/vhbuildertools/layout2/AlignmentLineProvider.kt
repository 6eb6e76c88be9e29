package com.raltevo.android.vhbuildertools.layout2

import com.raltevo.android.vhbuildertools.geometry.Offsets
import com.raltevo.android.vhbuildertools.layout.AlignmentLine
import com.raltevo.android.vhbuildertools.offsets.IntOffsets

/**
 * Alignment lines read through a coordinator's delegate node.
 */
class AlignmentLineProvider(alignment: AlignmentLinesOwner) : AlignmentLines(alignment) {
    override fun calculateOffset(coordinator: NodeCoordinator, offset: Long): Long {
        // delegateNode() must be non-null for every coordinator passed here, or !! throws.
        val position = coordinator.delegateNode()!!.position
        // position holds x in the upper 32 bits and y in the lower 32. For example, x=10 and y=20
        // are repacked as an IntOffset and then added to offset.
        return Offsets.add(IntOffsets.pack((position shr 32).toInt(), (position and 0xffffffffL).toInt()), offset)
    }

    override fun getAlignmentLines(coordinator: NodeCoordinator): Map<AlignmentLine, Int> {
        return coordinator.delegateNode()!!.measureResult().alignmentLines()
    }

    override fun getFirstBaseline(coordinator: NodeCoordinator, line: AlignmentLine): Int {
        return coordinator.delegateNode()!!.alignmentLinePosition(line)
    }
}
