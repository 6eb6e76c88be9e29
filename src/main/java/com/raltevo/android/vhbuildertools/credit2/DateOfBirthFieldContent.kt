/*
 * Shows showDateOfBirthField for the given date and sends each click to onEvent as a
 * CreditCheckInfoEvent.
 */
package com.raltevo.android.vhbuildertools.credit2

import androidx.compose.runtime.Composable
import com.raltevo.android.vhbuildertools.helpers.showDateOfBirthField
import java.time.LocalDate

internal class DateOfBirthFieldContent(
    private val dateOfBirth: LocalDate,
    private val onEvent: (CreditEvent) -> Unit
) {
    @Composable
    operator fun invoke() {
        showDateOfBirthField(
            dateOfBirth = dateOfBirth,
            onClick = { onEvent(CreditCheckInfoEvent) }
        )
    }
}
