/*
 * Wraps a date-of-birth section as a parameterless composable that fixes the date and forwards its
 * click events unchanged to the supplied handler.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import java.time.LocalDate

@Suppress("FunctionName")
class DateOfBirthContent(
    private val dateOfBirth: LocalDate,
    private val onEvent: (CreditEvent) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        DateOfBirthSection(
            date = dateOfBirth,
            onClick = onEvent
        )
    }
}
