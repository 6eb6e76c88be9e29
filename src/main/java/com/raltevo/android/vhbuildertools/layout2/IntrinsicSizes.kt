package com.raltevo.android.vhbuildertools.layout2

import com.raltevo.android.vhbuildertools.layout.Placeable
import com.raltevo.android.vhbuildertools.layout.PlacementScope

/** Which intrinsic [IntrinsicSizeMeasurable] reports: the smallest or the largest. */
enum class IntrinsicMinMax { Min, Max }

/** Which side [IntrinsicSizeMeasurable] sizes by its intrinsic: the width or the height. */
enum class IntrinsicWidthHeight { Width, Height }

/** The placeable an intrinsic measurement returns: only its size counts, there is nothing to place. */
class FixedSizePlaceable(width: Int, height: Int) : Placeable(width, height)

/** What a [SimpleMeasureResult] places its children with: the current [placementScope] of its owner. */
class PlacementOwner(@JvmField var placementScope: PlacementScope)
