package com.raltevo.android.vhbuildertools.components

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.theme.ColorPalette

/** The filled primary-colour button (as k40.h's buttons draw it): [text] in bold, at least 48dp high. */
@Composable
fun PrimaryButton(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) {
    Button(
        onClick = onClick,
        modifier = modifier.heightIn(min = 48.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = ColorPalette.primary, contentColor = ColorPalette.background),
    ) {
        // The app theme's text style is in the primary colour, the button's own: the label takes the content colour.
        Text(text = text, fontWeight = FontWeight.Bold, color = ColorPalette.background)
    }
}
