/*
 * Draws a dialog's body text using the palette's body color, the token body font size and a fixed
 * 24 sp line height.
 */
package com.raltevo.android.vhbuildertools.confirmdialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.theme.ColorTokens

@Composable
fun DialogBodyContent(content: String) {
    Text(
        content,
        color = ColorPalette.bodyTextColor,
        fontSize = ColorTokens.bodyFontSize,
        lineHeight = 24.sp
    )
}
