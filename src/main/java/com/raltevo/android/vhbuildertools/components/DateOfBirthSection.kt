package com.raltevo.android.vhbuildertools.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.e3.s
import java.time.Month
import java.time.Year

/**
 * The move-in date inputs of the address form: a month field (1-12) and a year field (four digits), each reporting
 * a complete valid entry through [onMonthChanged] / [onYearChanged]; [errorMessage] (when not null) under them.
 * [monthLabel] / [yearLabel] label the fields when given (the address form passes null). [imeAction] is the
 * keyboard action code of the year field ([s.imeAction]); the month field moves on with Next.
 */
@Composable
fun dateOfBirthSection(
    month: Month?,
    year: Year?,
    onMonthChanged: (Month) -> Unit,
    onYearChanged: (Year) -> Unit,
    monthLabel: String?,
    yearLabel: String?,
    errorMessage: String?,
    imeAction: Int,
) {
    var monthText by rememberSaveable { mutableStateOf(month?.value?.toString().orEmpty()) }
    var yearText by rememberSaveable { mutableStateOf(year?.value?.toString().orEmpty()) }
    Column {
        Row {
            OutlinedTextField(
                value = monthText,
                onValueChange = { edited ->
                    monthText = edited.filter(Char::isDigit).take(2)
                    monthText.toIntOrNull()?.takeIf { it in 1..12 }?.let { onMonthChanged(Month.of(it)) }
                },
                modifier = Modifier.width(96.dp),
                label = monthLabel?.let { { Text(it) } },
                placeholder = { Text("MM") },
                isError = errorMessage != null,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            )
            Spacer(Modifier.width(12.dp))
            OutlinedTextField(
                value = yearText,
                onValueChange = { edited ->
                    yearText = edited.filter(Char::isDigit).take(4)
                    if (yearText.length == 4) onYearChanged(Year.of(yearText.toInt()))
                },
                modifier = Modifier.width(120.dp),
                label = yearLabel?.let { { Text(it) } },
                placeholder = { Text("YYYY") },
                isError = errorMessage != null,
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = s.imeAction(imeAction)),
            )
        }
        if (errorMessage != null) {
            Spacer(Modifier.height(4.dp))
            Text(text = errorMessage, color = MaterialTheme.colors.error)
        }
    }
}
