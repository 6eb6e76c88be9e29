package com.raltevo.android.vhbuildertools.form

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.b2.c0
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.theme.FontSizes
import com.soltefen.mobile.Glassbox

/**
 * A form field: the optional [title] above a bordered box holding the input [content], with [errorText] (when
 * there is one) under it in the error colour, which also colours the border. With [maskContent] the field holds
 * personal data, so the view it is drawn in is masked in the session recording (Compose content can only be
 * masked with its host view).
 */
@Composable
fun FormField(
    modifier: Modifier,
    title: (@Composable () -> Unit)?,
    errorText: String?,
    maskContent: Boolean,
    content: @Composable () -> Unit,
) {
    if (maskContent) {
        val view = LocalView.current
        SideEffect { Glassbox.enableViewSensitivity(view) }
    }
    Column(modifier) {
        if (title != null) {
            title()
            Spacer(Modifier.height(8.dp))
        }
        val borderColour = if (errorText != null) ColorPalette.error else c0.unpack(ColorPalette.divider)
        Box(
            Modifier
                .fillMaxWidth()
                .border(1.dp, borderColour, RoundedCornerShape(4.dp)),
        ) {
            content()
        }
        if (errorText != null) {
            Spacer(Modifier.height(4.dp))
            Text(errorText, color = ColorPalette.error, fontSize = FontSizes.Input)
        }
    }
}
