package com.raltevo.android.vhbuildertools.k40

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.ui.text.style.TextDecoration
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.unit.textUnitOf
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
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
    /**
     * A text button: [text] that runs [onClick] when tapped, in [fontWeight] and [color] (a packed colour).
     * [fontSize] (packed text unit, bit 4) and [textDecoration] (bit 5) fall back to the theme's size and none.
     */
    @JvmStatic
    fun r(
        text: String,
        modifier: Modifier?,
        fontWeight: t0?,
        color: Long,
        fontSize: Long,
        textDecoration: TextDecoration?,
        onClick: Function0<*>,
        composer: com.raltevo.android.vhbuildertools.j1.p,
        changed: Int,
        default: Int
    ) {
        val resolved = if (default and 2 != 0) Modifier else modifier ?: Modifier
        callComposable(composer) {
            Text(
                text = text,
                modifier = resolved.clickable { onClick() },
                color = c0.unpack(if (default and 8 != 0) c0.k else color),
                fontSize = textUnitOf(if (default and 16 != 0) 0L else fontSize),
                fontWeight = if (default and 4 != 0) null else fontWeight?.real,
                textDecoration = if (default and 32 != 0) null else textDecoration
            )
        }
    }

    /** The drawable resource named [name] (an image path from the app's content, "onboarding_1"); 0 when there is none. */
    @JvmStatic
    fun F(name: String): Int = runCatching { uk.co.ralvavio.nbrownapp.R.drawable::class.java.getField(name).getInt(null) }.getOrDefault(0)

    /**
     * The height of the block under an onboarding picture, in dp: a 24sp icon line, a 72sp title and two buttons
     * (a 24sp label with 16dp above and below), with four 12dp gaps and 18dp at the bottom. Text heights follow
     * the font scale of [composer]'s density.
     */
    @JvmStatic
    fun D(composer: com.raltevo.android.vhbuildertools.j1.p): Float {
        val density = com.raltevo.android.vhbuildertools.j1.callComposableForResult(composer) {
            androidx.compose.ui.platform.LocalDensity.current
        }
        val icon = with(density) { 24.sp.toDp().value }
        val title = with(density) { 72.sp.toDp().value }
        val button = with(density) { 24.sp.toDp().value } + 16f * 2
        return icon + 12f + 12f + title + 12f + button + 12f + button + 18f
    }
}
