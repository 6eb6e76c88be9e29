package com.raltevo.android.vhbuildertools.n0

import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import com.raltevo.android.vhbuildertools.q0.s0

/** R8's `SnapLayoutInfoProvider(lazyListState, snapPosition)`: snapping over the items of the list [state]. */
fun f(state: s0, snapPosition: SnapPosition): SnapLayoutInfoProvider = SnapLayoutInfoProvider(state.real, snapPosition)
