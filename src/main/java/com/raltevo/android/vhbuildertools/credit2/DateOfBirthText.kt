/*
 * Draws a birth date as large text with a fixed line height, formatted on each composition.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.raltevo.android.vhbuildertools.theme.ColorTokens
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class DateOfBirthText(private val dateOfBirth: LocalDate) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = dateOfBirth.format(DateTimeFormatter.ofPattern("dd / MM / yyyy")),
            fontSize = ColorTokens.fontSizeLarge,
            lineHeight = 24.sp
        )
    }
}
