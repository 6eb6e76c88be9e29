package com.raltevo.android.vhbuildertools.forms

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.raltevo.android.vhbuildertools.e3.s

/**
 * A search text field that keeps its own text: [placeholderText] while empty, each edit (cut to [maxLength]
 * characters) kept and passed to [onValueChange]; [imeAction] is an IME action code (e3.s).
 */
@Composable
fun ProductTextField(
    placeholderText: String?,
    onValueChange: ((String) -> Unit)?,
    modifier: Modifier = Modifier,
    trailingIcon: (@Composable () -> Unit)? = null,
    maxLength: Int = Int.MAX_VALUE,
    imeAction: Int = 1,
    singleLine: Boolean = false,
) {
    var text by rememberSaveable { mutableStateOf("") }
    OutlinedTextField(
        value = text,
        onValueChange = { edited ->
            text = edited.take(maxLength)
            onValueChange?.invoke(text)
        },
        modifier = modifier,
        placeholder = placeholderText?.let { hint -> { Text(hint) } },
        trailingIcon = trailingIcon,
        singleLine = singleLine,
        keyboardOptions = KeyboardOptions(imeAction = s.imeAction(imeAction)),
    )
}
