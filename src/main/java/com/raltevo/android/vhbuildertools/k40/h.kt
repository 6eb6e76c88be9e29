package com.raltevo.android.vhbuildertools.k40

import android.content.res.Resources
import android.content.res.XmlResourceParser
import androidx.compose.ui.graphics.vector.ImageVector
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
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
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
import com.raltevo.android.vhbuildertools.j1.callComposableForResult
import com.raltevo.android.vhbuildertools.j1.p
import com.raltevo.android.vhbuildertools.r1.s
import kotlin.math.roundToInt

/**
 * `k40.h` (R8-merged; also named `screens.h`): its Compose runtime part ([H], [Q] rememberSaveable), the foundation
 * `Image` ([j]), [K] dp to pixels and the app's own button and checkbox
 * composables ([t]/[i] primary button, [w] secondary button, [e] checkbox with label and error), in the form decompiled
 * callers use: composer, changed flags and the default mask, where bit i leaves argument i to its default.
 */
object h {
    /** rememberComposableLambda(key, tracked = true, block) at the position of [composer]. */
    @JvmStatic
    fun H(composer: p, key: Int, block: Any?): s = s.remember(composer, key, true, block)

    /**
     * Loads the vector drawable whose XML [parser] stands at its root start tag (compose-ui's `loadVectorResourceInner`):
     * the result's [VectorEntry.a] is the image vector, [VectorEntry.b] the configuration changes it depends on.
     * Declared to throw `XmlPullParserException` on malformed XML.
     */
    @JvmStatic
    fun N(
        theme: Resources.Theme?,
        resources: Resources,
        parser: XmlResourceParser,
        changingConfigurations: Int,
    ): VectorEntry = VectorXmlLoader.load(theme, resources, parser, changingConfigurations)

    /** An image vector loaded by [N] and the configuration changes ([b]) that invalidate it. */
    class VectorEntry(@JvmField val a: ImageVector, @JvmField val b: Int)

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
     * `rememberSaveable(*inputs, saver, init)` at the position of [composer]: the value [init] makes, kept across
     * recreation by [saver] (a real `Saver`; null for the automatic saver). Inputs that change start a new value.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun Q(inputs: Array<out Any?>, saver: Any?, init: Function0<*>, composer: p, changed: Int): Any =
        callComposableForResult(composer) {
            rememberSaveable(
                *inputs,
                saver = (saver ?: autoSaver<Any>()) as Saver<Any, out Any>,
                init = { init.invoke() as Any }
            )
        }

    /** [dp] density-independent pixels in whole screen pixels (rounded), for views outside composition. */
    @JvmStatic
    fun K(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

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
            // The app theme's text style is in the primary colour, the button's own: the label takes the content colour.
            Text(text = text, fontWeight = FontWeight.Bold, color = ColorPalette.background)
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
