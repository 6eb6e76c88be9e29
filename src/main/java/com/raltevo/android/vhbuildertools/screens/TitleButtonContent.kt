package com.raltevo.android.vhbuildertools.screens

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * Source-level form of the compiled TitleButton (ComposeScreenHelpersKt, left out of the build) as the address list
 * calls it: a borderless button whose [text] is bold in [color]; [onClick] on each tap.
 */
@Composable
fun TitleButton(text: String, modifier: Modifier = Modifier, color: Color, onClick: () -> Unit) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = text, color = color, fontWeight = FontWeight.Bold)
    }
}
