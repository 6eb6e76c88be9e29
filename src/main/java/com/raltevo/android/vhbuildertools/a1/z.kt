/*
 * Adapts material Button, Card, Divider, ExposedDropdownMenuBox, SnackbarHost and Surface to
 * callers that pass colours as packed Long values, dp as Float, slots as functions of a composer p
 * and an Int, and a default bitmask. Methods with a slot convert it before composing. Every
 * JvmStatic method requires a non-null composer, since checkNotNull throws IllegalStateException
 * otherwise, and then calls the material composable inside callComposable. The one-argument e is
 * instead called directly from composable code.
 */
package com.raltevo.android.vhbuildertools.a1

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.foundation.f4
import com.raltevo.android.vhbuildertools.j1.asComposable
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/**
 * R8's merge of material composables the decompiled code calls through `a1.z` (colours as packed `Long`, dp as
 * `Float`; bit i of `default` leaves argument i to the real default):
 * `c` Button, `d` a card with rounded corners, `e` Divider, `h` ExposedDropdownMenuBox, `l` SnackbarHost,
 * `m` Surface, `n` clickable Surface.
 */
object z {

    /** `Button(onClick, modifier, enabled, interactionSource, elevation, shape, border, colors, contentPadding, content)`. */
    @JvmStatic
    fun c(
        onClick: () -> Unit,
        modifier: Modifier?,
        enabled: Boolean,
        interactionSource: MutableInteractionSource?,
        elevation: ButtonElevation?,
        shape: Shape?,
        border: BorderStroke?,
        colors: ButtonColors?,
        contentPadding: PaddingValues?,
        content: Function3<Nothing, p, Int, Unit>,
        composer: p?,
        changed: Int,
        default: Int
    ) {
        // The Button's RowScope reaches content only after f4.of has been applied to it.
        val body = scoped<RowScope>(content) { f4.of(it) }
        callComposable(checkNotNull(composer)) {
            // Bit indexes start at 1 because onClick, at index 0, has no bit. interactionSource,
            // elevation and border pass a null through as given, while shape, colors and
            // contentPadding also fall back on null. For example, default 16 (bit 4) gives
            // ButtonDefaults.elevation(), but a null elevation with bit 4 clear gives a button
            // with no elevation.
            Button(
                onClick = onClick,
                modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
                enabled = if (default.isDefault(2)) true else enabled,
                interactionSource = if (default.isDefault(3)) null else interactionSource,
                elevation = if (default.isDefault(4)) ButtonDefaults.elevation() else elevation,
                shape = if (default.isDefault(5) || shape == null) MaterialTheme.shapes.small else shape,
                border = if (default.isDefault(6)) null else border,
                colors = if (default.isDefault(7) || colors == null) ButtonDefaults.buttonColors() else colors,
                contentPadding = if (default.isDefault(8) || contentPadding == null) {
                    ButtonDefaults.ContentPadding
                } else {
                    contentPadding
                },
                content = body
            )
        }
    }

    /** A material `Card` with corners of radius [cornerRadius] dp around [content]. */
    @JvmStatic
    fun d(modifier: Modifier?, cornerRadius: Float, content: Function2<p, Int, Unit>, composer: p?, changed: Int) {
        // d takes no default mask: a null modifier gives Modifier, and the Card keeps its own
        // elevation, colours and border.
        val body = content.asComposable()
        callComposable(checkNotNull(composer)) {
            // All four corners get the same radius; for example, a cornerRadius of 8f gives 8.dp
            // corners.
            Card(
                modifier = modifier ?: Modifier,
                shape = RoundedCornerShape(Dp(cornerRadius)),
                content = body
            )
        }
    }

    /** `Divider(modifier, color, thickness, startIndent)`. */
    @JvmStatic
    fun e(
        modifier: Modifier?,
        color: Long,
        thickness: Float,
        startIndent: Float,
        composer: p?,
        changed: Int,
        default: Int
    ) {
        callComposable(checkNotNull(composer)) {
            Divider(
                modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
                color = if (default.isDefault(1)) {
                    // This is material's own Divider colour, onSurface at 12% alpha, so it follows
                    // light and dark themes.
                    MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
                } else {
                    c0.unpack(color)
                },
                thickness = if (default.isDefault(2)) 1.dp else Dp(thickness),
                startIndent = if (default.isDefault(3)) 0.dp else Dp(startIndent)
            )
        }
    }

    /** `Divider(color = color)`, from real composable code. */
    @Composable
    fun e(color: Long) {
        // Runs in the caller's composition with no composer or mask, so the thickness, indent and
        // modifier stay at Divider's defaults and only the Long colour is converted.
        Divider(color = c0.unpack(color))
    }

    /** `ExposedDropdownMenuBox(expanded, onExpandedChange, modifier, content)`. */
    @OptIn(ExperimentalMaterialApi::class)
    @JvmStatic
    fun h(
        expanded: Boolean,
        onExpandedChange: (Boolean) -> Unit,
        modifier: Modifier?,
        content: Function3<Nothing, p, Int, Unit>,
        composer: p?,
        changed: Int,
        default: Int
    ) {
        // The box's scope is passed through so content can use its scope modifiers, such as sizing
        // the menu to the anchor.
        val body = scoped<ExposedDropdownMenuBoxScope>(content) { it }
        callComposable(checkNotNull(composer)) {
            // expanded and onExpandedChange (indexes 0 and 1) have no bit. When tapped, the box
            // calls onExpandedChange with the opposite of expanded, and the caller must keep the
            // new value for it to take effect.
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = onExpandedChange,
                modifier = if (default.isDefault(2)) Modifier else modifier ?: Modifier,
                content = { body(this) }
            )
        }
    }

    /** `SnackbarHost(hostState, modifier, snackbar)`; the host state and each snackbar's data reach [snackbar]. */
    @JvmStatic
    fun l(
        hostState: tb,
        modifier: Modifier?,
        snackbar: Function3<SnackbarData, p, Int, Unit>,
        composer: p?,
        changed: Int,
        default: Int
    ) {
        val body = snackbar.asComposable()
        callComposable(checkNotNull(composer)) {
            // SnackbarHost watches the material state held in hostState.real and shows its
            // snackbars one at a time, passing each one's SnackbarData to the converted slot.
            SnackbarHost(
                hostState = hostState.real,
                modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
                snackbar = body
            )
        }
    }

    /** `Surface(modifier, shape, color, contentColor, border, elevation, content)`. */
    @JvmStatic
    fun m(
        modifier: Modifier?,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        border: BorderStroke?,
        elevation: Float,
        content: Function2<p, Int, Unit>,
        composer: p?,
        changed: Int,
        default: Int
    ) {
        val body = content.asComposable()
        callComposable(checkNotNull(composer)) {
            // Resolved first because contentColor defaults to contentColorFor of it. With bits 2
            // and 3 set (default 12), the surface takes the theme surface colour and its content
            // takes onSurface.
            val surfaceColor = if (default.isDefault(2)) MaterialTheme.colors.surface else c0.unpack(color)
            // A null shape, like bit 1, gives RectangleShape; the elevation defaults to 0.dp.
            Surface(
                modifier = if (default.isDefault(0)) Modifier else modifier ?: Modifier,
                shape = if (default.isDefault(1) || shape == null) RectangleShape else shape,
                color = surfaceColor,
                contentColor = if (default.isDefault(3)) contentColorFor(surfaceColor) else c0.unpack(contentColor),
                border = if (default.isDefault(4)) null else border,
                elevation = if (default.isDefault(5)) 0.dp else Dp(elevation),
                content = body
            )
        }
    }

    /**
     * `Surface(onClick, modifier, enabled, shape, color, contentColor, border, elevation, interactionSource,
     * content)`.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @JvmStatic
    fun n(
        onClick: Function0<*>,
        modifier: Modifier?,
        enabled: Boolean,
        shape: Shape?,
        color: Long,
        contentColor: Long,
        border: BorderStroke?,
        elevation: Float,
        interactionSource: MutableInteractionSource?,
        content: Function2<p, Int, Unit>,
        composer: p?,
        changed: Int,
        default: Int
    ) {
        val body = content.asComposable()
        callComposable(checkNotNull(composer)) {
            // Bits are one higher than in m because onClick takes index 0. Default 48 (bits 4 and
            // 5) gives the theme surface colour with onSurface content.
            val surfaceColor = if (default.isDefault(4)) MaterialTheme.colors.surface else c0.unpack(color)
            // onClick is wrapped so its result is dropped; with enabled false and bit 2 clear, the
            // Surface ignores clicks.
            Surface(
                onClick = { onClick() },
                modifier = if (default.isDefault(1)) Modifier else modifier ?: Modifier,
                enabled = if (default.isDefault(2)) true else enabled,
                shape = if (default.isDefault(3) || shape == null) RectangleShape else shape,
                color = surfaceColor,
                contentColor = if (default.isDefault(5)) contentColorFor(surfaceColor) else c0.unpack(contentColor),
                border = if (default.isDefault(6)) null else border,
                elevation = if (default.isDefault(7)) 0.dp else Dp(elevation),
                interactionSource = if (default.isDefault(8)) null else interactionSource,
                content = body
            )
        }
    }
}
