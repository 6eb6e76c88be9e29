/*
 * Exposes the remembered snap fling behaviour through an explicitly passed composer, for callers
 * that hold the composer as an argument.
 */
package com.raltevo.android.vhbuildertools.n0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.j1.p

/** R8's SnapFlingBehaviorKt: [d] is `rememberSnapFlingBehavior(provider)` at the decompiled [composer]'s position. */
object t {
    /**
     * Call this only while composing, with the active composer, because the block remembers state
     * at the current composition position.
     */
    @JvmStatic
    fun d(provider: SnapLayoutInfoProvider, composer: p): FlingBehavior =
        callComposableForResult(composer) { rememberSnapFlingBehavior(provider) }
}
