package com.raltevo.android.vhbuildertools.h1

import androidx.compose.material.ExperimentalMaterialApi
import kotlin.jvm.internal.Ref

/**
 * The `SideEffect` of `rememberPullRefreshState`: after each composition, hands [state] the current [refreshing]
 * flag and the threshold and refreshing offset in pixels.
 */
@OptIn(ExperimentalMaterialApi::class)
class v(
    private val state: u,
    private val refreshing: Boolean,
    private val thresholdPx: Ref.FloatRef,
    private val refreshingOffsetPx: Ref.FloatRef,
) : () -> Unit {
    override fun invoke() {
        state.real.setRefreshing(refreshing)
        state.real.setThreshold(thresholdPx.element)
        state.real.setRefreshingOffset(refreshingOffsetPx.element)
    }
}
