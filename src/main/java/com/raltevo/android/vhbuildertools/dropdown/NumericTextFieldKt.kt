/*
 * Numeric input composable for an optional Int, built from a FormField wrapping a Box with a
 * BasicTextField. Each edit passes a length check and DigitsRegex before toIntOrNull converts it
 * and onValueChange receives it, so the caller owns the value and the field redisplays whatever it
 * passes back. Keyboard Done and Next actions clear or move focus, and the label is drawn over the
 * empty field.
 */
package com.raltevo.android.vhbuildertools.dropdown

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.raltevo.android.vhbuildertools.form.FormField
import com.raltevo.android.vhbuildertools.modifier.bringIntoViewWithOffset
import com.raltevo.android.vhbuildertools.theme.FontSizes
import com.raltevo.android.vhbuildertools.theme.PlaceholderColor
import kotlin.text.Regex

internal val DigitsRegex = Regex("^\\d+$") // e.g., "123" but not "", "1.2", or "-1"

/**
 * Shows value as text, or empty when null. An edit is passed on only if it is empty, or all digits
 * and at most maxLength long. Any other edit is dropped, so the field keeps showing value.
 */
@Composable
fun NumericTextField(
    value: Int?,
    onValueChange: (Int?) -> Unit,
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    label: (@Composable () -> Unit)? = null,
    errorText: String? = null,
    maxLength: Int = Int.MAX_VALUE,
    imeAction: ImeAction = ImeAction.Previous,
    maskContent: Boolean = false
) {
    // Captured during composition because the keyboard action lambdas below run outside it and
    // cannot read composition locals themselves.
    val localFocusManager = LocalFocusManager.current
    FormField(
        modifier.bringIntoViewWithOffset(),
        title,
        errorText,
        maskContent
    ) {
        // Both the text field and the label are children of this Box, so the label overlaps the
        // input at its start.
        Box(
            modifier = Modifier.padding(16.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            // remember rebuilds the edit filter only when maxLength or onValueChange changes, so a
            // new caller lambda on each recomposition rebuilds it every time.
            BasicTextField(
                value = value?.toString() ?: "",
                onValueChange = remember(maxLength, onValueChange) {
                    { raw: String ->
                        // Empty, or digits only and no longer than maxLength
                        if (raw.length <= maxLength && (raw.isEmpty() || raw.matches(DigitsRegex))) {
                            // With maxLength 3, "12" sends 12, "" sends null, "007" sends 7 so the
                            // field then shows "7", and "1234" or "1a" are dropped. Digit strings
                            // beyond the Int range convert to null.
                            onValueChange(raw.toIntOrNull())
                        }
                    }
                },
                modifier = Modifier.fillMaxSize(),
                textStyle = TextStyle(fontSize = FontSizes.Input),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number,
                    imeAction = imeAction
                ),
                keyboardActions = KeyboardActions(
                    onDone = { localFocusManager.clearFocus() },
                    onNext = { localFocusManager.moveFocus(FocusDirection.Down) }
                )
            )
            // The label acts as a placeholder while no value is set
            if (label != null && value == null) {
                ProvideTextStyle(TextStyle(color = PlaceholderColor, fontSize = FontSizes.Input)) {
                    label()
                }
            }
        }
    }
}
