/*
 * Maps a call in the shape of R8's compiled LazyRow onto Compose's real LazyRow: the options come
 * in by position, followed by a composer, changed flags and a defaults bitmask. Each of the first
 * eight options falls back to LazyRow's own default when its bit in that mask is set, and the
 * nullable ones also when they are null. The state wrapper s0 is unwrapped to its LazyListState,
 * and the call runs inside callComposable on the given composer.
 */
package com.raltevo.android.vhbuildertools.q0

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/** R8's `LazyDslKt`: [c] is `LazyRow`. */
object q {

    /**
     * `LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment,
     * flingBehavior, userScrollEnabled, content)`; bit i of [default] leaves parameter i to its default.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun c(
        modifier: Modifier?,
        state: s0?,
        contentPadding: PaddingValues?,
        reverseLayout: Boolean,
        horizontalArrangement: Arrangement.Horizontal?,
        verticalAlignment: Alignment.Vertical?,
        flingBehavior: FlingBehavior?,
        userScrollEnabled: Boolean,
        content: Function1<*, *>,
        composer: p,
        changed: Int,
        default: Int,
    ) {
        // For example, default = 0b101 sets bits 0 and 2, so modifier and contentPadding take
        // their defaults while state is used as passed.
        fun isDefault(bit: Int) = default and (1 shl bit) != 0
        // The cast is unchecked, so a lambda written for another receiver type only fails when
        // LazyRow invokes it.
        val rowContent = content as LazyListScope.() -> Unit
        callComposable(composer) {
            LazyRow(
                modifier = if (isDefault(0)) Modifier else modifier ?: Modifier,
                state = if (isDefault(1) || state == null) rememberLazyListState() else state.real,
                contentPadding = if (isDefault(2) || contentPadding == null) PaddingValues(0.dp) else contentPadding,
                reverseLayout = if (isDefault(3)) false else reverseLayout,
                horizontalArrangement = if (isDefault(4) || horizontalArrangement == null) {
                    // This follows the reverseLayout value that is actually used. It yields End
                    // only when reverseLayout is true and bit 3 is clear, so a reversed row packs
                    // from its end, matching LazyRow's default.
                    if (!reverseLayout || isDefault(3)) Arrangement.Start else Arrangement.End
                } else {
                    horizontalArrangement
                },
                verticalAlignment = if (isDefault(5) || verticalAlignment == null) Alignment.Top else verticalAlignment,
                flingBehavior = if (isDefault(6) || flingBehavior == null) ScrollableDefaults.flingBehavior() else flingBehavior,
                userScrollEnabled = if (isDefault(7)) true else userScrollEnabled,
                content = rowContent,
            )
        }
    }
}
