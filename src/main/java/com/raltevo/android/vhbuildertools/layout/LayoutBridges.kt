package com.raltevo.android.vhbuildertools.layout

import androidx.compose.ui.unit.Constraints
import com.raltevo.android.vhbuildertools.r3.b
import com.raltevo.android.vhbuildertools.unit.LayoutDirection
import androidx.compose.ui.layout.AlignmentLine as RealAlignmentLine
import androidx.compose.ui.layout.IntrinsicMeasurable as RealIntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope as RealIntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable as RealMeasurable
import androidx.compose.ui.layout.MeasurePolicy as RealMeasurePolicy
import androidx.compose.ui.layout.MeasureResult as RealMeasureResult
import androidx.compose.ui.layout.MeasureScope as RealMeasureScope
import androidx.compose.ui.layout.Placeable as RealPlaceable

/*
 * Compose UI's layout types under the readable names the copied foundation and layout code uses, with packed
 * constraints (`Long`) in place of the value class. Each either wraps the real object Compose hands in ([of]) or,
 * going back, is turned into the real one ([toReal]), so a copy implementing these runs as a real Compose node or
 * measure policy.
 */

/** `IntrinsicMeasurable`: a child's intrinsic sizes and its parent data. */
interface IntrinsicMeasurable {
    val parentData: Any?

    fun minIntrinsicWidth(height: Int): Int

    fun maxIntrinsicWidth(height: Int): Int

    fun minIntrinsicHeight(width: Int): Int

    fun maxIntrinsicHeight(width: Int): Int

    companion object {
        @JvmStatic
        fun of(real: RealIntrinsicMeasurable): IntrinsicMeasurable =
            if (real is RealMeasurable) Measurable.of(real) else RealIntrinsics(real)

        /** The real child behind one made by [of]. */
        @JvmStatic
        fun realOf(measurable: IntrinsicMeasurable): RealIntrinsicMeasurable = (measurable as RealIntrinsics).real
    }
}

/** `Measurable`: a child that can be measured once with packed constraints. */
interface Measurable : IntrinsicMeasurable {
    fun measure(constraints: Long): Placeable

    companion object {
        @JvmStatic
        fun of(real: RealMeasurable): Measurable = RealMeasurableBridge(real)
    }
}

private open class RealIntrinsics(open val real: RealIntrinsicMeasurable) : IntrinsicMeasurable {
    override val parentData: Any? get() = real.parentData

    override fun minIntrinsicWidth(height: Int) = real.minIntrinsicWidth(height)

    override fun maxIntrinsicWidth(height: Int) = real.maxIntrinsicWidth(height)

    override fun minIntrinsicHeight(width: Int) = real.minIntrinsicHeight(width)

    override fun maxIntrinsicHeight(width: Int) = real.maxIntrinsicHeight(width)
}

private class RealMeasurableBridge(override val real: RealMeasurable) : RealIntrinsics(real), Measurable {
    override fun measure(constraints: Long): Placeable = RealPlaceableBridge(real.measure(b.unpack(constraints)))
}

/** `Placeable`: a measured child of [width] x [height]; only one Compose measured can be placed. */
open class Placeable(@JvmField val width: Int, @JvmField val height: Int)

private class RealPlaceableBridge(val real: RealPlaceable) : Placeable(real.width, real.height)

/** `Placeable.PlacementScope` over the real one ([real]); placing a placeable that Compose did not measure does nothing. */
class PlacementScope(@JvmField val real: RealPlaceable.PlacementScope) {
    fun place(placeable: Placeable, x: Int, y: Int) {
        if (placeable is RealPlaceableBridge) with(real) { placeable.real.place(x, y) }
    }

    /** Places mirrored in a right-to-left layout, as `placeRelative`. */
    fun placeRelative(placeable: Placeable, x: Int, y: Int) {
        if (placeable is RealPlaceableBridge) with(real) { placeable.real.placeRelative(x, y) }
    }
}

/** `AlignmentLine` over the real one ([real]). */
class AlignmentLine(@JvmField val real: RealAlignmentLine)

/** `IntrinsicMeasureScope` over the real one ([real]). */
open class IntrinsicMeasureScope(@JvmField val real: RealIntrinsicMeasureScope) {
    val layoutDirection: LayoutDirection get() = LayoutDirection.of(real.layoutDirection)
}

/** `MeasureScope` over the real one; [layout] makes the result of a measurement. */
class MeasureScope(@JvmField val scope: RealMeasureScope) : IntrinsicMeasureScope(scope) {
    companion object {
        /** `scope.layout(width, height) { placementBlock(...) }`. */
        @JvmStatic
        fun layout(scope: MeasureScope, width: Int, height: Int, placementBlock: (PlacementScope) -> Unit): MeasureResult =
            RealResultBridge(scope.scope.layout(width, height) { placementBlock(PlacementScope(this)) })
    }
}

/** `MeasureResult`: the size, alignment lines and placement of a measured layout. */
interface MeasureResult {
    val width: Int

    val height: Int

    val alignmentLines: Map<AlignmentLine, Int>

    fun placeChildren()

    /** The real result Compose takes. */
    fun toReal(): RealMeasureResult = this.let { result ->
        if (result is RealResultBridge) result.real else object : RealMeasureResult {
            override val width: Int get() = result.width
            override val height: Int get() = result.height
            override val alignmentLines: Map<RealAlignmentLine, Int>
                get() = result.alignmentLines.mapKeys { it.key.real }

            override fun placeChildren() = result.placeChildren()
        }
    }
}

private class RealResultBridge(val real: RealMeasureResult) : MeasureResult {
    override val width: Int get() = real.width
    override val height: Int get() = real.height
    override val alignmentLines: Map<AlignmentLine, Int> get() = real.alignmentLines.mapKeys { AlignmentLine(it.key) }

    override fun placeChildren() = real.placeChildren()
}

/**
 * A `MeasurePolicy` written against these types: Compose's measure and intrinsic calls go to [measure_3p2s80s] and
 * the readable intrinsics, which by default measure the children as Compose's own defaults do.
 */
interface BoxMeasurePolicy : RealMeasurePolicy {
    fun measure_3p2s80s(scope: MeasureScope, measurables: List<*>, constraints: Long): MeasureResult

    fun minIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int =
        with(measuring(this)) { scope.real.minIntrinsicWidth(reals(measurables), height) }

    fun maxIntrinsicWidth(scope: IntrinsicMeasureScope, measurables: List<*>, height: Int): Int =
        with(measuring(this)) { scope.real.maxIntrinsicWidth(reals(measurables), height) }

    fun minIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int =
        with(measuring(this)) { scope.real.minIntrinsicHeight(reals(measurables), width) }

    fun maxIntrinsicHeight(scope: IntrinsicMeasureScope, measurables: List<*>, width: Int): Int =
        with(measuring(this)) { scope.real.maxIntrinsicHeight(reals(measurables), width) }

    override fun RealMeasureScope.measure(measurables: List<RealMeasurable>, constraints: Constraints): RealMeasureResult =
        this@BoxMeasurePolicy.measure_3p2s80s(MeasureScope(this), measurables.map { Measurable.of(it) }, b.pack(constraints)).toReal()

    override fun RealIntrinsicMeasureScope.minIntrinsicWidth(measurables: List<RealIntrinsicMeasurable>, height: Int): Int =
        this@BoxMeasurePolicy.minIntrinsicWidth(IntrinsicMeasureScope(this), measurables.map { IntrinsicMeasurable.of(it) }, height)

    override fun RealIntrinsicMeasureScope.maxIntrinsicWidth(measurables: List<RealIntrinsicMeasurable>, height: Int): Int =
        this@BoxMeasurePolicy.maxIntrinsicWidth(IntrinsicMeasureScope(this), measurables.map { IntrinsicMeasurable.of(it) }, height)

    override fun RealIntrinsicMeasureScope.minIntrinsicHeight(measurables: List<RealIntrinsicMeasurable>, width: Int): Int =
        this@BoxMeasurePolicy.minIntrinsicHeight(IntrinsicMeasureScope(this), measurables.map { IntrinsicMeasurable.of(it) }, width)

    override fun RealIntrinsicMeasureScope.maxIntrinsicHeight(measurables: List<RealIntrinsicMeasurable>, width: Int): Int =
        this@BoxMeasurePolicy.maxIntrinsicHeight(IntrinsicMeasureScope(this), measurables.map { IntrinsicMeasurable.of(it) }, width)
}

/** The real children behind readable ones made by [IntrinsicMeasurable.of]. */
private fun reals(measurables: List<*>): List<RealIntrinsicMeasurable> =
    measurables.map { IntrinsicMeasurable.realOf(it as IntrinsicMeasurable) }

/** [policy]'s measurement alone, so Compose's default intrinsics measure through it. */
private fun measuring(policy: RealMeasurePolicy): RealMeasurePolicy = object : RealMeasurePolicy {
    override fun RealMeasureScope.measure(measurables: List<RealMeasurable>, constraints: Constraints): RealMeasureResult =
        with(policy) { measure(measurables, constraints) }
}
