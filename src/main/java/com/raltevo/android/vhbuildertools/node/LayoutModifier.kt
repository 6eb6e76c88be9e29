/*
 * Lets layout and parent-data modifier nodes be written against the readable layout types. Each
 * Compose override wraps its real scope and measurable in the readable wrappers and forwards to
 * the matching readable method. The measure result goes back to Compose through toReal(). The
 * default intrinsics hand NodeMeasuringIntrinsics a block from measuring, which calls the node's
 * Compose measure override and so ends up in the readable measure. An implementer therefore only
 * has to write measure.
 */
package com.raltevo.android.vhbuildertools.node

import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.NodeMeasuringIntrinsics
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import com.raltevo.android.vhbuildertools.layout.IntrinsicMeasurable
import com.raltevo.android.vhbuildertools.layout.IntrinsicMeasureScope
import com.raltevo.android.vhbuildertools.layout.Measurable
import com.raltevo.android.vhbuildertools.layout.MeasureResult
import com.raltevo.android.vhbuildertools.layout.MeasureScope
import com.raltevo.android.vhbuildertools.r3.b
import androidx.compose.ui.layout.IntrinsicMeasurable as RealIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope as RealIntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable as RealMeasurable
import androidx.compose.ui.layout.MeasureResult as RealMeasureResult
import androidx.compose.ui.layout.MeasureScope as RealMeasureScope

/**
 * `LayoutModifierNode` written against the readable layout types: Compose's measure and intrinsic calls go to
 * [measure] and the readable intrinsics, which by default measure the child as Compose's own defaults do.
 */
interface LayoutModifier : LayoutModifierNode {
    /**
     * This is the only method without a default. The constraints arrive as the Long that b.pack
     * makes from Compose's Constraints.
     */
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult

    /**
     * The readable scope and measurable are turned back into Compose's own (scope.real, realOf)
     * before NodeMeasuringIntrinsics measures the child through this node's measure.
     */
    fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int =
        NodeMeasuringIntrinsics.minWidth(measuring(this), scope.real, IntrinsicMeasurable.realOf(measurable), height)

    /**
     * This works the same way as minIntrinsicWidth, with the given width in place of a height.
     */
    fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int =
        NodeMeasuringIntrinsics.minHeight(measuring(this), scope.real, IntrinsicMeasurable.realOf(measurable), width)

    fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, height: Int): Int =
        NodeMeasuringIntrinsics.maxWidth(measuring(this), scope.real, IntrinsicMeasurable.realOf(measurable), height)

    fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurable: IntrinsicMeasurable, width: Int): Int =
        NodeMeasuringIntrinsics.maxHeight(measuring(this), scope.real, IntrinsicMeasurable.realOf(measurable), width)

    /**
     * This is Compose's measure entry point. The receiver scope and child are wrapped, the
     * constraints packed, and the readable result converted back with toReal().
     */
    override fun RealMeasureScope.measure(measurable: RealMeasurable, constraints: Constraints): RealMeasureResult =
        this@LayoutModifier.measure(MeasureScope(this), Measurable.of(measurable), b.pack(constraints)).toReal()

    /**
     * All four of Compose's intrinsic entry points forward to the readable overloads, so an
     * override of those replaces the measure-based defaults.
     */
    override fun RealIntrinsicMeasureScope.minIntrinsicWidth(measurable: RealIntrinsicMeasurable, height: Int): Int =
        this@LayoutModifier.minIntrinsicWidth(IntrinsicMeasureScope(this), IntrinsicMeasurable.of(measurable), height)

    override fun RealIntrinsicMeasureScope.minIntrinsicHeight(measurable: RealIntrinsicMeasurable, width: Int): Int =
        this@LayoutModifier.minIntrinsicHeight(IntrinsicMeasureScope(this), IntrinsicMeasurable.of(measurable), width)

    override fun RealIntrinsicMeasureScope.maxIntrinsicWidth(measurable: RealIntrinsicMeasurable, height: Int): Int =
        this@LayoutModifier.maxIntrinsicWidth(IntrinsicMeasureScope(this), IntrinsicMeasurable.of(measurable), height)

    override fun RealIntrinsicMeasureScope.maxIntrinsicHeight(measurable: RealIntrinsicMeasurable, width: Int): Int =
        this@LayoutModifier.maxIntrinsicHeight(IntrinsicMeasureScope(this), IntrinsicMeasurable.of(measurable), width)
}

/** [node]'s measurement alone, so Compose's default intrinsics measure through it. */
private fun measuring(node: LayoutModifier) = object : NodeMeasuringIntrinsics.MeasureBlock {
    // This calls the node's Compose-side measure override, which forwards to the readable measure.
    // The intrinsics thus measure through the implementer's own code.
    override fun RealMeasureScope.measure(measurable: RealMeasurable, constraints: Constraints): RealMeasureResult =
        with(node) { measure(measurable, constraints) }
}

/** `ParentDataModifierNode` written against the readable types: [modifyParentData] without the density. */
interface ParentDataModifier : ParentDataModifierNode {
    /**
     * This returns the parent data to hand on. The override below drops the Density receiver
     * Compose supplies.
     */
    fun modifyParentData(parentData: Any?): Any?

    override fun Density.modifyParentData(parentData: Any?): Any? = this@ParentDataModifier.modifyParentData(parentData)
}
