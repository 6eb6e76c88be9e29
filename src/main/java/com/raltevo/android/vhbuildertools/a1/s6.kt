/*
 * Forwards calls that carry a composable lambda taking a composer and an Int, a nullable composer
 * and a defaults bitmask to material's IconButton.
 */
package com.raltevo.android.vhbuildertools.a1

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.IconButton
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/**
 * R8's IconButtonKt (material): [a] is `IconButton(onClick, modifier, enabled, interactionSource, content)`; bit i
 * of `default` leaves argument i to the real default.
 */
object s6 {

    /**
     * onClick is bit 0 and content has no bit; with default = 6 (bits 1 and 2) the button gets a
     * plain Modifier and is enabled, whatever the caller passed.
     */
    @JvmStatic
    fun a(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        content: Function2<p, Int, Unit>,
        composer: p?,
        changed: Int,
        default: Int
    ) {
        // Converted before entering the composer; onClick is wrapped so that its result, of any
        // type, is discarded.
        val body = content.asComposable()
        callComposable(checkNotNull(composer)) {
            IconButton(
                onClick = { onClick() },
                modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
                enabled = if (default.isDefault(2)) true else enabled,
                interactionSource = if (default.isDefault(3)) null else interactionSource,
                content = body
            )
        }
    }
}
