package com.raltevo.android.vhbuildertools.screens

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.buttons.ClickIfNotLoadingAction
import com.raltevo.android.vhbuildertools.d3.t0
import com.raltevo.android.vhbuildertools.j1.callComposable
import com.raltevo.android.vhbuildertools.j1.p

/*
 * The product buttons in the compiled form their restart lambdas (p40.g, p40.h, p40.k, buttons.LoadingButtonContent,
 * buttons.PlainButtonContent) call: the composer, its changed flags and the default bits trailing. Their compiled
 * bodies are in ComposeScreenHelpersKt.kt, out of the build; each draws here with the source-level composables.
 */

/**
 * A filled button in [containerColor] with [title] in [contentColor] (packed colours), [fontWeight] when given,
 * then [icon], on a rectangle; while [isLoading] it shows a spinner instead and drops clicks. Default bits: 0x2 [modifier],
 * 0x4 [fontWeight], 0x20 [elevation] (material's), 0x40 [icon], 0x80 [isLoading] (false), 0x100 [border] (none).
 */
fun TextButton(
    title: String?,
    modifier: com.raltevo.android.vhbuildertools.v1.p?,
    fontWeight: t0?,
    contentColor: Long,
    containerColor: Long,
    elevation: androidx.compose.material.ButtonElevation?,
    icon: Painter?,
    isLoading: Boolean,
    border: BorderStroke?,
    onClick: Function0<Unit>?,
    composer: p,
    changed: Int,
    defaults: Int,
) {
    val used: Modifier = if (modifier == null || (defaults and 0x2) != 0) Modifier else modifier
    val weight = if ((defaults and 0x4) != 0) null else fontWeight
    val loading = (defaults and 0x80) == 0 && isLoading
    val shownIcon = if ((defaults and 0x40) != 0) null else icon
    callComposable(composer) {
        ProductButton(
            title, used, weight?.real, Color(contentColor.toULong()), Color(containerColor.toULong()),
            if ((defaults and 0x20) != 0) null else elevation, shownIcon, loading,
            if ((defaults and 0x100) != 0) null else border, ClickIfNotLoadingAction(loading) { onClick?.invoke() },
        )
    }
}

/** The add-to-bag button: [title] on the accent colour, a spinner while [isLoading]. Defaults as [TextButton]'s. */
fun PriceTagButton(
    title: String,
    modifier: com.raltevo.android.vhbuildertools.v1.p?,
    icon: Painter?,
    isLoading: Boolean,
    onClick: Function0<Unit>,
    composer: p,
    changed: Int,
    defaults: Int,
) = TextButton(
    title, if ((defaults and 0x2) != 0) null else modifier, null,
    com.raltevo.android.vhbuildertools.a1.e7.a(composer).c(), com.raltevo.android.vhbuildertools.d50.a.h, null,
    if ((defaults and 0x4) != 0) null else icon, (defaults and 0x8) == 0 && isLoading, null, onClick, composer, changed,
    0x124,
)

/** A product action (add to wishlist): [title] in the theme's secondary colour on its onSecondary colour. */
fun ProductActionButton(
    title: String,
    modifier: com.raltevo.android.vhbuildertools.v1.p?,
    icon: Painter?,
    onClick: Function0<Unit>,
    composer: p,
    changed: Int,
    defaults: Int,
) {
    val colors = com.raltevo.android.vhbuildertools.a1.e7.a(composer)
    TextButton(
        title, if ((defaults and 0x2) != 0) null else modifier, null, colors.c(), colors.f(), null,
        if ((defaults and 0x4) != 0) null else icon, false, null, onClick, composer, changed, 0x1a4,
    )
}

@Composable
private fun ProductButton(
    title: String?,
    modifier: Modifier,
    fontWeight: FontWeight?,
    contentColor: Color,
    containerColor: Color,
    elevation: androidx.compose.material.ButtonElevation?,
    icon: Painter?,
    isLoading: Boolean,
    border: BorderStroke?,
    onClick: () -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        elevation = elevation ?: ButtonDefaults.elevation(),
        shape = RectangleShape,
        border = border,
        colors = ButtonDefaults.buttonColors(backgroundColor = containerColor, contentColor = contentColor),
        contentPadding = PaddingValues(0.dp),
    ) {
        if (isLoading) {
            CircularProgressIndicator(color = contentColor, strokeWidth = 2.dp, modifier = Modifier.padding(12.dp).size(24.dp))
        } else {
            Row(modifier = Modifier.padding(horizontal = 24.dp, vertical = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                if (title != null) Text(text = title, color = contentColor, fontWeight = fontWeight ?: FontWeight.Bold, style = MaterialTheme.typography.button)
                if (icon != null) Icon(painter = icon, contentDescription = null, tint = contentColor, modifier = Modifier.padding(start = 16.dp))
            }
        }
    }
}
