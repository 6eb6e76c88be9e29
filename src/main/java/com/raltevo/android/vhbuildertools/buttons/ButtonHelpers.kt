package com.raltevo.android.vhbuildertools.buttons

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.foundation.f4
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.theme.ColorTokens

/** Button helpers R8 merged under one name: the applier check and the half-width button. */
object ButtonHelpers {

    /** Compose's `invalidApplier`: fails a node emitted under an applier of the wrong kind. */
    @JvmStatic
    fun invalidApplier() = com.raltevo.android.vhbuildertools.support.invalidApplier()

    /**
     * An outlined button taking [weight] of its [row]'s width, running [onClick]: a 24dp icon [iconResId], 8dp, then
     * the label [textResId] (as `components.IconWithLabelContent` lays it out).
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun HalfButton(row: f4, iconResId: Int, textResId: Int, onClick: () -> Unit, weight: Float, composer: p, changed: Int) {
        callComposable(composer) {
            with(row) {
                OutlinedButton(onClick = onClick, modifier = Modifier.weight(weight)) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Icon(painter = painterResource(iconResId), contentDescription = null, modifier = Modifier.size(24.dp))
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = stringResource(textResId),
                            color = Color(ColorPalette.BLACK.toULong()),
                            fontSize = ColorTokens.labelTextSize,
                        )
                    }
                }
            }
        }
    }
}
