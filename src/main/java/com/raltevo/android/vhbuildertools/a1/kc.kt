/*
 * Forwards Snackbar calls that carry a nullable composer, packed Long colours, a bare Float
 * elevation and a defaults bitmask to material's Snackbar, unpacking each colour through c0.
 */
package com.raltevo.android.vhbuildertools.a1

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarDefaults
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/**
 * R8's SnackbarKt (material): [b] is `Snackbar(snackbarData, modifier, actionOnNewLine, shape, backgroundColor,
 * contentColor, actionColor, elevation)`; bit i of `default` leaves argument i to the real default.
 */
object kc {

    /**
     * snackbarData is bit 0 and is never defaulted; for example default = 160 (bits 5 and 7) keeps
     * every caller value but takes the theme surface as content colour and 6 dp as elevation.
     */
    @JvmStatic
    fun b(
        snackbarData: SnackbarData,
        modifier: Modifier?,
        actionOnNewLine: Boolean,
        shape: Shape?,
        backgroundColor: Long,
        contentColor: Long,
        actionColor: Long,
        elevation: Float,
        composer: p?,
        changed: Int,
        default: Int
    ) {
        // A null composer makes checkNotNull throw IllegalStateException before anything is drawn.
        callComposable(checkNotNull(composer)) {
            // A null modifier or shape falls back to Modifier or the small theme shape even when
            // its bit is clear.
            Snackbar(
                snackbarData = snackbarData,
                modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
                actionOnNewLine = if (default.isDefault(2)) false else actionOnNewLine,
                shape = if (default.isDefault(3) || shape == null) MaterialTheme.shapes.small else shape,
                backgroundColor = if (default.isDefault(4)) SnackbarDefaults.backgroundColor else c0.unpack(backgroundColor),
                contentColor = if (default.isDefault(5)) MaterialTheme.colors.surface else c0.unpack(contentColor),
                actionColor = if (default.isDefault(6)) SnackbarDefaults.primaryActionColor else c0.unpack(actionColor),
                elevation = if (default.isDefault(7)) 6.dp else Dp(elevation)
            )
        }
    }
}
