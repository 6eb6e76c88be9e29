/*
 * Renders one option label as text whose colour and weight depend on whether it is selected, with
 * a click handler that does nothing.
 */
package com.raltevo.android.vhbuildertools.changeaddress

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.components.SelectOption
import com.raltevo.android.vhbuildertools.theme.ColorPalette
import com.raltevo.android.vhbuildertools.theme.ColorTokens

@Composable
fun AddressOptionItem(option: SelectOption, isSelected: Boolean) {
    // Selected options use the palette accent colour, and unselected ones use plain black; font
    // weight follows the same flag.
    val color = if (isSelected) ColorPalette.accent else Color.Black
    Text(
        text = option.label,
        modifier = Modifier.clickable(onClick = EmptyOnTap),
        fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
        color = color,
        fontSize = ColorTokens.textSize,
        lineHeight = 24.sp
    )
}
