package com.raltevo.android.vhbuildertools.l0

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.v1.p

/**
 * The composed factory of foundation's `Modifier.scroll` (behind `verticalScroll` / `horizontalScroll`), as a
 * decompiled `(modifier, composer, changed) -> modifier` lambda: [modifier] scrolled by [state] along the vertical
 * axis when [isVertical] (else the horizontal one), scrollable only when [isScrollable]. The order of the captured
 * values is read from the one caller (`scrollWith`: true, false, state, true, null), where the false can only be
 * [reverseScrolling].
 */
class j3(
    private val isVertical: Boolean,
    private val reverseScrolling: Boolean,
    private val state: ScrollState,
    private val isScrollable: Boolean,
    private val flingBehavior: FlingBehavior?,
) : Function3<p, com.raltevo.android.vhbuildertools.j1.p, Int, p> {

    override fun invoke(modifier: p, composer: com.raltevo.android.vhbuildertools.j1.p, changed: Int): p =
        p.of(
            callComposableForResult(composer) {
                if (isVertical) {
                    modifier.verticalScroll(state, isScrollable, flingBehavior, reverseScrolling)
                } else {
                    modifier.horizontalScroll(state, isScrollable, flingBehavior, reverseScrolling)
                }
            },
        )
}
