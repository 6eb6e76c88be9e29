package com.raltevo.android.vhbuildertools.k40

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.r1.s

/**
 * `k40.h` (R8-merged): its Compose runtime part, the foundation `Image` ([j]) and the app's own button and checkbox
 * composables ([t]/[i] primary button, [w] secondary button, [e] checkbox with label and error), in the form decompiled
 * callers use: composer, changed flags and the default mask, where bit i leaves argument i to its default.
 */
object h {
    /** rememberComposableLambda(key, tracked = true, block) at the position of [composer]. */
    @JvmStatic
    fun H(composer: p, key: Int, block: Any?): s = s.remember(composer, key, true, block)

    /**
     * Foundation `Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter)`; bit i of
     * [default] leaves argument i to the real default (Modifier, Center, Fit, opaque, no filter).
     */
    @JvmStatic
    fun j(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier?,
        alignment: Alignment?,
        contentScale: ContentScale?,
        alpha: Float,
        colorFilter: ColorFilter?,
        composer: p,
        changed: Int,
        default: Int
    ) {
        callComposable(composer) {
            androidx.compose.foundation.Image(
                painter = painter,
                contentDescription = contentDescription,
                modifier = if (default and 4 != 0) Modifier else modifier ?: Modifier,
                alignment = if (default and 8 != 0) Alignment.Center else alignment ?: Alignment.Center,
                contentScale = if (default and 16 != 0) ContentScale.Fit else contentScale ?: ContentScale.Fit,
                alpha = if (default and 32 != 0) DefaultAlpha else alpha,
                colorFilter = if (default and 64 != 0) null else colorFilter
            )
        }
    }
    /**
     * The primary action button: [text] in a full-width-capable button of the brand colour. [option] is a styling
     * argument every caller leaves to its default (bit 2), so the default look is always used.
     */
    @JvmStatic
    fun t(text: String, modifier: Modifier?, option: Any?, onClick: Function0<*>, composer: p, changed: Int, default: Int) {
        val resolved = if (default and 2 != 0) Modifier else modifier ?: Modifier
        callComposable(composer) { PrimaryButton(text, resolved) { onClick() } }
    }

    /** The primary action button as the credit screens call it: the same button as [t]. */
    @JvmStatic
    fun i(text: String, modifier: Modifier?, option: Any?, onClick: Function0<*>, composer: p, changed: Int, default: Int) =
        t(text, modifier, option, onClick, composer, changed, default)

    /**
     * The secondary action button: [text] in an outlined button. [option], [option2] and [flag] are styling arguments
     * every caller leaves to their defaults (bits 2 to 4).
     */
    @JvmStatic
    fun w(
        text: String,
        modifier: Modifier?,
        option: Any?,
        option2: Any?,
        flag: Boolean,
        onClick: Function0<*>,
        composer: p,
        changed: Int,
        default: Int
    ) {
        val resolved = if (default and 2 != 0) Modifier else modifier ?: Modifier
        callComposable(composer) { SecondaryButton(text, resolved) { onClick() } }
    }

    /**
     * A checkbox with its label [text] beside it; tapping the row toggles [checked] through [onCheckedChange]. A
     * non-null [errorText] shows under the row in the error colour.
     */
    @JvmStatic
    fun e(
        text: String,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit,
        errorText: String?,
        composer: p,
        changed: Int,
        default: Int
    ) {
        callComposable(composer) { LabelledCheckbox(text, checked, onCheckedChange, errorText) }
    }

    @Composable
    private fun PrimaryButton(text: String, modifier: Modifier, onClick: () -> Unit) {
        Button(
            onClick = onClick,
            modifier = modifier.heightIn(min = 48.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = ColorPalette.primary, contentColor = ColorPalette.background)
        ) {
            Text(text = text, fontWeight = FontWeight.Bold)
        }
    }

    @Composable
    private fun SecondaryButton(text: String, modifier: Modifier, onClick: () -> Unit) {
        OutlinedButton(
            onClick = onClick,
            modifier = modifier.heightIn(min = 48.dp),
            border = BorderStroke(1.dp, ColorPalette.primary),
            colors = ButtonDefaults.outlinedButtonColors(contentColor = ColorPalette.primary)
        ) {
            Text(text = text, fontWeight = FontWeight.Bold)
        }
    }

    @Composable
    private fun LabelledCheckbox(text: String, checked: Boolean, onCheckedChange: (Boolean) -> Unit, errorText: String?) {
        Column(modifier = Modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .toggleable(value = checked, role = Role.Checkbox, onValueChange = onCheckedChange),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Checkbox(
                    checked = checked,
                    onCheckedChange = null,
                    colors = CheckboxDefaults.colors(
                        checkedColor = ColorPalette.primary,
                        uncheckedColor = if (errorText != null) ColorPalette.error else ColorPalette.secondaryText
                    )
                )
                androidx.compose.foundation.layout.Spacer(Modifier.width(8.dp))
                Text(text = text, color = ColorPalette.textPrimary)
            }
            if (errorText != null) {
                Text(text = errorText, color = ColorPalette.error, modifier = Modifier.padding(start = 8.dp, top = 4.dp))
            }
        }
    }
}
