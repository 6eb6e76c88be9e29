package com.raltevo.android.vhbuildertools.h1

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * R8's `PullRefreshState` (material pull-refresh), over the real one ([real]), built as the inlined
 * `rememberPullRefreshState` in ComposeHelpers builds it: animations run in [animationScope], a release past the
 * threshold calls the current [onRefreshState] callback; [refreshingOffset] and [threshold] are in pixels. (The real
 * constructor is internal to material, and the real class is experimental API, so the copy wraps it.)
 */
@OptIn(ExperimentalMaterialApi::class)
class u(
    animationScope: CoroutineScope,
    onRefreshState: State<() -> Unit>,
    refreshingOffset: Float,
    threshold: Float,
) {
    @JvmField
    val real: PullRefreshState = PullRefreshState(animationScope, onRefreshState, refreshingOffset, threshold)

    override fun equals(other: Any?): Boolean = other is u && other.real === real

    override fun hashCode(): Int = System.identityHashCode(real)
}
