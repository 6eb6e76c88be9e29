package com.raltevo.android.vhbuildertools.k40

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.v1.p

/**
 * R8's merge of foundation and ui helpers the decompiled code calls through `k40.j` (dp as `Float`, colours as
 * packed `Long`): `M` lerp, `p` Spacer, `W` rememberScrollState, `a0` verticalScroll, `w` border.
 */
object j {

    /** `lerp(start, stop, fraction)`. */
    @JvmStatic
    fun M(start: Float, stop: Float, fraction: Float): Float = (1 - fraction) * start + fraction * stop

    /** `Spacer(modifier)`. */
    @JvmStatic
    fun p(composer: com.raltevo.android.vhbuildertools.j1.p, modifier: Modifier) {
        callComposable(composer) { Spacer(modifier) }
    }

    /** `rememberScrollState()`. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun W(composer: com.raltevo.android.vhbuildertools.j1.p): ScrollState {
        val remember: @Composable () -> ScrollState = { rememberScrollState() }
        return (remember as (Composer, Int) -> ScrollState).invoke(composer.composer, 0)
    }

    /** `verticalScroll(state)`. */
    @JvmStatic
    fun a0(modifier: Modifier, state: ScrollState): p = p.of(modifier.verticalScroll(state))

    /** `border(width, color, shape)`. */
    @JvmStatic
    fun w(modifier: Modifier, width: Float, color: Long, shape: Shape): p =
        p.of(modifier.border(Dp(width), c0.unpack(color), shape))
}
